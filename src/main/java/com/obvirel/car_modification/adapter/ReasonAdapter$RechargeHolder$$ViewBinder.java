package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Fills imgck, Tv_reasonname and Rl_item from source by id. Each call passes the field name as a
 * label, and each view goes through finder.findRequiredView and then finder.castView.
 */
public class ReasonAdapter$RechargeHolder$$ViewBinder<T extends ReasonAdapter.RechargeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.imgck, "field 'imgck'");
        finder.castView(view, R.id.imgck, "field 'imgck'");
        target.imgck = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_reasonname, "field 'Tv_reasonname'");
        finder.castView(view, R.id.Tv_reasonname, "field 'Tv_reasonname'");
        target.Tv_reasonname = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_item, "field 'Rl_item'");
        finder.castView(view, R.id.Rl_item, "field 'Rl_item'");
        target.Rl_item = (RelativeLayout) view;
    }

    /**
     * Nulls all three fields set in bind, so the holder keeps no view references.
     */
    @Override
    public void unbind(T target) {
        target.imgck = null;
        target.Tv_reasonname = null;
        target.Rl_item = null;
    }
}
