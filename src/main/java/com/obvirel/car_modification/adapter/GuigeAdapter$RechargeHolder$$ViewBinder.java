/*
 * Fills RechargeHolder's Tv_name and Re_item from the item view through ButterKnife's finder, and
 * clears them again on unbind. findRequiredView fails with the given field description when an id
 * is not in the layout, and castView checks the view's type before the field is assigned.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class GuigeAdapter$RechargeHolder$$ViewBinder<T extends GuigeAdapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
        finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
        target.Tv_name = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Re_item, "field 'Re_item'");
        finder.castView(view, R.id.Re_item, "field 'Re_item'");
        target.Re_item = (RecyclerView) view;
    }

    @Override
    public void unbind(final T target) {
        // Nulling both fields lets the holder drop its references to the views.
        target.Tv_name = null;
        target.Re_item = null;
    }
}
