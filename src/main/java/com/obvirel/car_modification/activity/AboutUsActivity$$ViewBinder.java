/*
 * Copies views from an inflated layout into the fields of an AboutUsActivity and later clears
 * them, under ButterKnife's ViewBinder contract. bind runs when the activity calls
 * ButterKnife.bind after setting its content view. It looks up each of sixteen view ids in source
 * and stores the result in the matching field. unbind sets those same sixteen fields back to null.
 * Because the binder writes the fields directly, both methods must stay in step with each other
 * and with the activity's field list.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder fill a subclass of AboutUsActivity, since every field is
 * reached through target.
 */
public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which fails with an exception naming the quoted field
     * description if the layout has no view with that id. The explicit cast then throws a
     * ClassCastException if the view is another widget type. Either failure stops binding partway,
     * leaving the fields after it unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused as a scratch holder for each looked-up view before it is cast into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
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
        // Unlike every other field, viewButtom is assigned without the finder.castView call and kept as a
        // plain View, so no widget type is required.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
        finder.castView(view, R.id.img_logo, "field 'imgLogo'");
        // imgLogo is cast to LinearLayout, so the view with id img_logo must be a LinearLayout or
        // a subclass of it in the layout.
        target.imgLogo = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_vision, "field 'TvVision'");
        finder.castView(view, R.id.Tv_vision, "field 'TvVision'");
        target.TvVision = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_vision, "field 'RlVision'");
        finder.castView(view, R.id.Rl_vision, "field 'RlVision'");
        target.RlVision = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_web, "field 'TvWeb'");
        finder.castView(view, R.id.Tv_web, "field 'TvWeb'");
        target.TvWeb = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_web, "field 'RlWeb'");
        finder.castView(view, R.id.Rl_web, "field 'RlWeb'");
        target.RlWeb = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_callme, "field 'TvCallme'");
        finder.castView(view, R.id.Tv_callme, "field 'TvCallme'");
        target.TvCallme = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_callme, "field 'RlCallme'");
        finder.castView(view, R.id.Rl_callme, "field 'RlCallme'");
        target.RlCallme = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_aboutyuanyu, "field 'RlAboutyuanyu'");
        finder.castView(view, R.id.Rl_aboutyuanyu, "field 'RlAboutyuanyu'");
        target.RlAboutyuanyu = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_xieyi, "field 'RlXieyi'");
        finder.castView(view, R.id.Rl_xieyi, "field 'RlXieyi'");
        target.RlXieyi = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_privateinfo, "field 'RlPrivateinfo'");
        finder.castView(view, R.id.Rl_privateinfo, "field 'RlPrivateinfo'");
        target.RlPrivateinfo = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
        finder.castView(view, R.id.lly_content, "field 'llyContent'");
        target.llyContent = (LinearLayout) view;
    }

    /**
     * Drops the references bind stored without touching the views themselves. Afterwards every
     * bound field is null, so activity code that still uses them would throw a
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.imgLogo = null;
        target.TvVision = null;
        target.RlVision = null;
        target.TvWeb = null;
        target.RlWeb = null;
        target.TvCallme = null;
        target.RlCallme = null;
        target.RlAboutyuanyu = null;
        target.RlXieyi = null;
        target.RlPrivateinfo = null;
        target.llyContent = null;
    }
}
