/*
 * Fills the four view fields of a NeishiList_Next_Adapter.NearHolder from its inflated row, and
 * clears them again on unbind. NearHolder's constructor reaches bind through ButterKnife.bind.
 * Each field is looked up by id as a required view, checked with castView, then cast to its
 * declared widget type.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class NeishiList_Next_Adapter$NearHolder$$ViewBinder<T extends NeishiList_Next_Adapter.NearHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent, so a row layout
        // missing any of these ids cannot give a half-bound holder.
        view = (View) finder.findRequiredView(source, R.id.Img_Icon, "field 'Img_Icon'");
        finder.castView(view, R.id.Img_Icon, "field 'Img_Icon'");
        target.Img_Icon = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.Img_vip, "field 'Img_vip'");
        finder.castView(view, R.id.Img_vip, "field 'Img_vip'");
        target.Img_vip = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
        finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
        target.Tv_name = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Ll_vr, "field 'Ll_vr'");
        finder.castView(view, R.id.Ll_vr, "field 'Ll_vr'");
        target.Ll_vr = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Nulls the same four fields that bind sets, so the holder drops its references to the
        // row's views.
        target.Img_Icon = null;
        target.Img_vip = null;
        target.Tv_name = null;
        target.Ll_vr = null;
    }
}
