/*
 * Looks up the four views of a shop row by resource id, stores them in a Shop_Adapter.NearHolder,
 * and clears them again on unbind. NearHolder's constructor runs bind through ButterKnife.bind, so
 * the holder's fields can be used as soon as it is constructed.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Shop_Adapter$NearHolder$$ViewBinder<T extends Shop_Adapter.NearHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails with the quoted field description when the id is
   * missing from the row. castView checks the view against the field's type before the assignment.
   */
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_img, "field 'item_img'");
    finder.castView(view, R.id.item_img, "field 'item_img'");
    target.item_img = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_title, "field 'Tv_title'");
    finder.castView(view, R.id.Tv_title, "field 'Tv_title'");
    target.Tv_title = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_price, "field 'Tv_price'");
    finder.castView(view, R.id.Tv_price, "field 'Tv_price'");
    target.Tv_price = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.LL_bg, "field 'LL_bg'");
    finder.castView(view, R.id.LL_bg, "field 'LL_bg'");
    target.LL_bg = (RelativeLayout) view;
  }

  /**
   * Nulls every bound field so the holder stops referring to the row's views.
   */
  @Override  public void unbind(T target) {
    target.item_img = null;
    target.Tv_title = null;
    target.Tv_price = null;
    target.LL_bg = null;
  }
}
