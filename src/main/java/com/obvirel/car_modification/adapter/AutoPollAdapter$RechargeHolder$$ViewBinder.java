package com.obvirel.car_modification.adapter;

import android.view.View;

import com.obvirel.car_modification.R;

import e.a;

/**
 * The holder's fields are package-private, so this class, in the same package, can assign them
 * directly.
 */
public class AutoPollAdapter$RechargeHolder$$ViewBinder<T extends com.obvirel.car_modification.adapter.AutoPollAdapter.RechargeHolder> implements a.c_2<T> {
  @Override
  public void bind(final a.b finder, final T target, Object source) {
    View view;
    // Each field takes the view found under the id of the same name.
    view = finder.b(source, R.id.Img_Icon, "field 'Img_Icon'");
    target.Img_Icon = finder.a(view, R.id.Img_Icon, "field 'Img_Icon'");
    view = finder.b(source, R.id.TvpageView, "field 'TvpageView'");
    target.TvpageView = finder.a(view, R.id.TvpageView, "field 'TvpageView'");
    view = finder.b(source, R.id.Tvdate, "field 'Tvdate'");
    target.Tvdate = finder.a(view, R.id.Tvdate, "field 'Tvdate'");
    view = finder.b(source, R.id.TvTitle, "field 'TvTitle'");
    target.TvTitle = finder.a(view, R.id.TvTitle, "field 'TvTitle'");
    view = finder.b(source, R.id.Ll_item, "field 'Ll_item'");
    target.Ll_item = finder.a(view, R.id.Ll_item, "field 'Ll_item'");
  }

  /**
   * Clears exactly the fields bind assigns. A field added to one method needs a matching line in
   * the other.
   */
  @Override
  public void unbind(T target) {
    target.Img_Icon = null;
    target.TvpageView = null;
    target.Tvdate = null;
    target.TvTitle = null;
    target.Ll_item = null;
  }
}
