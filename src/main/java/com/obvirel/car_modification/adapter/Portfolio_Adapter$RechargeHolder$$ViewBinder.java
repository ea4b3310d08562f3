package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Fills item_img and item_title from source by id, passing each field name as a label. unbind sets
 * both back to null.
 */
public class Portfolio_Adapter$RechargeHolder$$ViewBinder<T extends Portfolio_Adapter.RechargeHolder>
        implements a.c_2<T> {
    @Override
    public void bind(final a.b finder, final T target, Object source) {
        View view;
        view = (View) finder.b(source, R.id.item_img, "field 'item_img'");
        finder.a(view, R.id.item_img, "field 'item_img'");
        target.item_img = (ImageView) view;
        view = (View) finder.b(source, R.id.item_title, "field 'item_title'");
        finder.a(view, R.id.item_title, "field 'item_title'");
        target.item_title = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.item_img = null;
        target.item_title = null;
    }
}
