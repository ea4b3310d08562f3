package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Fills imgck, Tv_reasonname and Rl_item from source by id. Each call passes the field name as a
 * label, and each view goes through finder.b and then finder.a.
 */
public class ReasonAdapter$RechargeHolder$$ViewBinder<T extends ReasonAdapter.RechargeHolder>
        implements a.c_2<T> {
    @Override
    public void bind(final a.b finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.imgck, "field 'imgck'");
        finder.a(view, R.id.imgck, "field 'imgck'");
        target.imgck = (ImageView) view;
        view = (View) finder.b(source, R.id.Tv_reasonname, "field 'Tv_reasonname'");
        finder.a(view, R.id.Tv_reasonname, "field 'Tv_reasonname'");
        target.Tv_reasonname = (TextView) view;
        view = (View) finder.b(source, R.id.Rl_item, "field 'Rl_item'");
        finder.a(view, R.id.Rl_item, "field 'Rl_item'");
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
