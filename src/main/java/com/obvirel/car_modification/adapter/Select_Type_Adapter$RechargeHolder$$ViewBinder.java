/*
 * Binds the single nested list of Select_Type_Adapter.RechargeHolder from the row view by the
 * Recy_goodList id and sets it back to null on unbind. bind fails when that id is missing, and the
 * cast fails if the view is not a RecyclerView.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Select_Type_Adapter$RechargeHolder$$ViewBinder<T extends Select_Type_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View _findRequiredView1 = (View) finder.findRequiredView(source, R.id.Recy_goodList, "field 'Recy_goodList'");
        finder.castView(_findRequiredView1, R.id.Recy_goodList, "field 'Recy_goodList'");
        target.Recy_goodList = (RecyclerView) _findRequiredView1;
    }

    public void unbind(T target) {
        target.Recy_goodList = null;
    }
}
