/*
 * Connects the RechargeHolder of Guige_Child_Adapter to its row layout. bind looks up the required
 * Tv_name view in the row and stores it on the holder, and unbind sets that field back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Guige_Child_Adapter$RechargeHolder$$ViewBinder<T extends Guige_Child_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view1 = (View)finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
        finder.castView(view1, R.id.Tv_name, "field 'Tv_name'");
        target.Tv_name = (TextView)view1;
    }

    @Override
    public void unbind(T target) {
        target.Tv_name = null;
    }
}
