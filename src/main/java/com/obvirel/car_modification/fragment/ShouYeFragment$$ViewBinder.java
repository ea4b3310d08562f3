/*
 * Copies views out of an inflated layout into the view fields of a ShouYeFragment, or a subclass
 * of it, and later clears them. bind looks up each of the 18 views by resource id, casts it and
 * stores it on the target. unbind sets the same 18 fields to null, so a target must be bound
 * before these fields are used, and they read as null again after unbinding.
 */
package com.obvirel.car_modification.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.AutoPollRecyclerView;

import butterknife.ButterKnife;

/**
 * Implements ButterKnife.ViewBinder for T. The generic bound lets one binder serve subclasses of
 * ShouYeFragment, since it writes only fields declared on ShouYeFragment.
 */
public class ShouYeFragment$$ViewBinder<T extends ShouYeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // The result of castView is discarded. The assignment relies on the explicit cast on the
        // next line, which throws ClassCastException if the layout holds a different view class
        // under this id.
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;
        // viewButtom is stored as a plain View, so it needs no cast step and is assigned straight
        // from the lookup.
        target.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
        finder.castView(view, R.id.banner, "field 'banner'");
        target.banner = (Banner) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_neishi, "field 'TvNeishi'");
        finder.castView(view, R.id.Tv_neishi, "field 'TvNeishi'");
        target.TvNeishi = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.surface_View, "field 'surfaceView'");
        finder.castView(view, R.id.surface_View, "field 'surfaceView'");
        target.surfaceView = (SurfaceView) view;
        view = (View) finder.findRequiredView(source, R.id.Img_playvideo, "field 'ImgPlayvideo'");
        finder.castView(view, R.id.Img_playvideo, "field 'ImgPlayvideo'");
        target.ImgPlayvideo = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_lookstore, "field 'TvLookstore'");
        finder.castView(view, R.id.Tv_lookstore, "field 'TvLookstore'");
        target.TvLookstore = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
        finder.castView(view, R.id.Re_list, "field 'ReList'");
        target.ReList = (AutoPollRecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_zixunlist, "field 'RlZixunlist'");
        finder.castView(view, R.id.Rl_zixunlist, "field 'RlZixunlist'");
        target.RlZixunlist = (RelativeLayout) view;
        // The id Re_zxList fills the field RezixunList. The description names the field, not the
        // id, so a failure message points at the Java field.
        view = (View) finder.findRequiredView(source, R.id.Re_zxList, "field 'RezixunList'");
        finder.castView(view, R.id.Re_zxList, "field 'RezixunList'");
        target.RezixunList = (AutoPollRecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_moreshop, "field 'TvMoreshop'");
        finder.castView(view, R.id.Tv_moreshop, "field 'TvMoreshop'");
        target.TvMoreshop = (TextView) view;
        // The id Re_View is stored in rv_waterfall. Renaming either side means keeping this id,
        // the field and the description in step.
        view = (View) finder.findRequiredView(source, R.id.Re_View, "field 'rv_waterfall'");
        finder.castView(view, R.id.Re_View, "field 'rv_waterfall'");
        target.rv_waterfall = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        finder.castView(view, R.id.sc, "field 'sc'");
        target.sc = (NestedScrollView) view;
        view = (View) finder.findRequiredView(source, R.id.lL_neishiNew, "field 'lLNeishiNew'");
        finder.castView(view, R.id.lL_neishiNew, "field 'lLNeishiNew'");
        target.lLNeishiNew = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.lL_outNew, "field 'lLOutNew'");
        finder.castView(view, R.id.lL_outNew, "field 'lLOutNew'");
        target.lLOutNew = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.banner = null;
        target.TvNeishi = null;
        target.surfaceView = null;
        target.ImgPlayvideo = null;
        target.TvLookstore = null;
        target.ReList = null;
        target.RlZixunlist = null;
        target.RezixunList = null;
        target.TvMoreshop = null;
        target.rv_waterfall = null;
        target.sc = null;
        target.lLNeishiNew = null;
        target.lLOutNew = null;
    }
}
