/*
 * Finds the required Tv_name text view in a specification row, assigns it to
 * Shop_Guige_Adapter.RechargeHolder and clears it on unbind; RechargeHolder's constructor runs
 * this through ButterKnife.bind.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Shop_Guige_Adapter$RechargeHolder$$ViewBinder<T extends Shop_Guige_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
    finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
    target.Tv_name = (TextView) view;
  }

  @Override  public void unbind(T target) {
    target.Tv_name = null;
  }
}
