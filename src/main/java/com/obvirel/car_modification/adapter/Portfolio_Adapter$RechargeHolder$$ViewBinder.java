/*
 * Binds item_img and item_title of Portfolio_Adapter.RechargeHolder by resource id, casting each
 * found view to its field's type, and unbind sets both back to null so the holder stops
 * referencing the views. bind and unbind touch the same two fields in the same order.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Portfolio_Adapter$RechargeHolder$$ViewBinder<T extends Portfolio_Adapter.RechargeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.item_img, "field 'item_img'");
        finder.castView(view, R.id.item_img, "field 'item_img'");
        target.item_img = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
        finder.castView(view, R.id.item_title, "field 'item_title'");
        target.item_title = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.item_img = null;
        target.item_title = null;
    }
}
