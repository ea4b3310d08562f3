/*
 * Attaches the twelve views of the address-selection layout to Address_Select_List_Activity's
 * fields when ButterKnife binds the activity, and clears them again on unbind. bind looks up each
 * view by id in source and assigns it to the field named in its label. unbind nulls the same
 * twelve fields.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

// Binds the layout's views to the activity's fields.
public class Address_Select_List_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.Address_Select_List_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field comes from finder.findRequiredView with its id and a label naming the field. The cast to the
     * declared widget type throws ClassCastException if the layout holds a different type under
     * that id. T may be any subclass of the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T t, Object source) {
        // ViewTop and viewButtom stay plain View and go through neither finder.castView nor a cast.
        t.ViewTop = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
        // If a required id is missing, the lookup throws, and the fields after it in this method
        // stay unset.
        View ivBackView = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(ivBackView, R.id.iv_back, "field 'ivBack'");
        t.ivBack = (ImageView) ivBackView;
        View backTitleView = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(backTitleView, R.id.back_title, "field 'backTitle'");
        t.backTitle = (TextView) backTitleView;
        View tvRightView = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(tvRightView, R.id.tv_right, "field 'tvRight'");
        t.tvRight = (TextView) tvRightView;
        View tvRightAddView = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(tvRightAddView, R.id.tv_right_add, "field 'tvRightAdd'");
        t.tvRightAdd = (TextView) tvRightAddView;
        t.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        View rlTopView = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
        finder.castView(rlTopView, R.id.Rl_top, "field 'RlTop'");
        t.RlTop = (RelativeLayout) rlTopView;
        // ReList has to be a RecyclerView, because the activity sets its layout manager and
        // adapter on it.
        View reListView = (View) finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
        finder.castView(reListView, R.id.Re_list, "field 'ReList'");
        t.ReList = (RecyclerView) reListView;
        View scView = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        finder.castView(scView, R.id.sc, "field 'sc'");
        t.sc = (NestedScrollView) scView;
        View tvAddView = (View) finder.findRequiredView(source, R.id.Tv_add, "field 'TvAdd'");
        finder.castView(tvAddView, R.id.Tv_add, "field 'TvAdd'");
        t.TvAdd = (TextView) tvAddView;
        // Tv_Comit is required here; the activity's onClick uses this view to return the checked
        // address.
        View tvComitView = (View) finder.findRequiredView(source, R.id.Tv_Comit, "field 'TvComit'");
        finder.castView(tvComitView, R.id.Tv_Comit, "field 'TvComit'");
        t.TvComit = (TextView) tvComitView;
        View rlButtomView = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(rlButtomView, R.id.Rl_buttom, "field 'RlButtom'");
        t.RlButtom = (RelativeLayout) rlButtomView;
    }

    /**
     * Nulls exactly the fields that bind assigns, so the activity stops referencing the views and
     * any later access to these fields sees null.
     */
    public void unbind(T t) {
        t.ViewTop = null;
        t.ivBack = null;
        t.backTitle = null;
        t.tvRight = null;
        t.tvRightAdd = null;
        t.viewButtom = null;
        t.RlTop = null;
        t.ReList = null;
        t.sc = null;
        t.TvAdd = null;
        t.TvComit = null;
        t.RlButtom = null;
    }
}
