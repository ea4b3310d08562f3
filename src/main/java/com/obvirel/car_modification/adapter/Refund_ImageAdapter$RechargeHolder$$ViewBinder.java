package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Binds item_img from item_refund_img; that view must be an ImageView, and unbind clears it.
 */
public class Refund_ImageAdapter$RechargeHolder$$ViewBinder<T extends Refund_ImageAdapter.RechargeHolder> implements a.c_2<T> {
    @Override
    public void bind(final a.b finder, final T target, Object source) {
        View _findRequiredView1 = (View) finder.b(source, R.id.item_img, "field 'item_img'");
        finder.a(_findRequiredView1, R.id.item_img, "field 'item_img'");
        target.item_img = (ImageView) _findRequiredView1;
    }

    public void unbind(T target) {
        target.item_img = null;
    }
}
