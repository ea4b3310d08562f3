/*
 * Fills the Tv_name field of an Order_Detail_Guige_Adapter RechargeHolder from its row view during
 * bind, and clears it on unbind.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Order_Detail_Guige_Adapter$RechargeHolder$$ViewBinder<T extends Order_Detail_Guige_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A row layout without Tv_name makes findRequiredView fail, and its message names the
        // field.
        View view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
        finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
        target.Tv_name = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.Tv_name = null;
    }
}
