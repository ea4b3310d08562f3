/*
 * Looks up the required Recy_imgList view by id in the source, casts it into the RecyclerView
 * field of a DiscussAdapter.RechargeHolder, and sets that field back to null on unbind.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class DiscussAdapter$RechargeHolder$$ViewBinder<T extends com.obvirel.car_modification.adapter.DiscussAdapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Recy_imgList, "field 'Recy_imgList'");
    target.Recy_imgList = finder.castView(view, R.id.Recy_imgList, "field 'Recy_imgList'");
  }

  @Override
  public void unbind(T target) {
    target.Recy_imgList = null;
  }
}
