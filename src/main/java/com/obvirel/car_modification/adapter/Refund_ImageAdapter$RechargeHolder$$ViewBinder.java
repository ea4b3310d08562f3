/*
 * Fills the one image field of Refund_ImageAdapter.RechargeHolder from its row view and clears it
 * again. bind fails if the row lacks the item_img id, and unbind nulls the field so the holder
 * stops referencing the view.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Refund_ImageAdapter$RechargeHolder$$ViewBinder<T extends Refund_ImageAdapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View _findRequiredView1 = (View) finder.findRequiredView(source, R.id.item_img, "field 'item_img'");
        finder.castView(_findRequiredView1, R.id.item_img, "field 'item_img'");
        target.item_img = (ImageView) _findRequiredView1;
    }

    public void unbind(T target) {
        target.item_img = null;
    }
}
