package com.obvirel.car_modification.adapter;

import android.view.View;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Fills the single field Recy_imgList, which unbind clears. Change both methods together.
 */
public class DiscussAdapter$RechargeHolder$$ViewBinder<T extends com.obvirel.car_modification.adapter.DiscussAdapter.RechargeHolder> implements a.c_2<T> {
  @Override
  public void bind(final a.b finder, final T target, Object source) {
    View view;
    view = finder.b(source, R.id.Recy_imgList, "field 'Recy_imgList'");
    target.Recy_imgList = finder.a(view, R.id.Recy_imgList, "field 'Recy_imgList'");
  }

  @Override
  public void unbind(T target) {
    target.Recy_imgList = null;
  }
}
