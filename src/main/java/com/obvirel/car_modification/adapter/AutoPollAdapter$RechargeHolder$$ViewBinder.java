/*
 * Connects the five views of an AutoPollAdapter.RechargeHolder to its fields. bind looks up each
 * required view by id in the source and casts it to that field's type. unbind sets the same five
 * fields back to null, so the holder stops referring to the views.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class AutoPollAdapter$RechargeHolder$$ViewBinder<T extends com.obvirel.car_modification.adapter.AutoPollAdapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so a layout
    // that lacks any of these ids stops here during bind.
    view = finder.findRequiredView(source, R.id.Img_Icon, "field 'Img_Icon'");
    target.Img_Icon = finder.castView(view, R.id.Img_Icon, "field 'Img_Icon'");
    view = finder.findRequiredView(source, R.id.TvpageView, "field 'TvpageView'");
    target.TvpageView = finder.castView(view, R.id.TvpageView, "field 'TvpageView'");
    view = finder.findRequiredView(source, R.id.Tvdate, "field 'Tvdate'");
    target.Tvdate = finder.castView(view, R.id.Tvdate, "field 'Tvdate'");
    view = finder.findRequiredView(source, R.id.TvTitle, "field 'TvTitle'");
    target.TvTitle = finder.castView(view, R.id.TvTitle, "field 'TvTitle'");
    view = finder.findRequiredView(source, R.id.Ll_item, "field 'Ll_item'");
    target.Ll_item = finder.castView(view, R.id.Ll_item, "field 'Ll_item'");
  }

  @Override
  public void unbind(T target) {
    target.Img_Icon = null;
    target.TvpageView = null;
    target.Tvdate = null;
    target.TvTitle = null;
    target.Ll_item = null;
  }
}
