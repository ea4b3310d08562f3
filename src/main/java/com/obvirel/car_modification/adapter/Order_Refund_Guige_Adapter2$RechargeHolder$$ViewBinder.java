/*
 * Binds the single Tv_name text view of an Order_Refund_Guige_Adapter2.RechargeHolder when
 * ButterKnife.bind runs in its constructor, failing if the row lacks that id, and sets it back to
 * null in unbind.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Order_Refund_Guige_Adapter2$RechargeHolder$$ViewBinder<T extends Order_Refund_Guige_Adapter2.RechargeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
        finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
        target.Tv_name = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.Tv_name = null;
    }
}
