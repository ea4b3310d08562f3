/*
 * Binds the six views of a store list row (logo, name, distance, address, the detail link and a
 * divider) into StoreList_Adapter.RechargeHolder, and nulls them on unbind. RechargeHolder's
 * constructor runs bind via ButterKnife.bind, and any missing id fails there with the quoted field
 * description.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class StoreList_Adapter$RechargeHolder$$ViewBinder<T extends StoreList_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.store_Img, "field 'store_Img'");
    finder.castView(view, R.id.store_Img, "field 'store_Img'");
    target.store_Img = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
    finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
    target.Tv_name = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_distance, "field 'Tv_distance'");
    finder.castView(view, R.id.Tv_distance, "field 'Tv_distance'");
    target.Tv_distance = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_address, "field 'Tv_address'");
    finder.castView(view, R.id.Tv_address, "field 'Tv_address'");
    target.Tv_address = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_show, "field 'Tv_show'");
    finder.castView(view, R.id.Tv_show, "field 'Tv_show'");
    target.Tv_show = (TextView) view;
    // View_dis is declared as a plain View, so unlike the other fields it needs no castView type
    // check.
    target.View_dis = (View) finder.findRequiredView(source, R.id.View_dis, "field 'View_dis'");
  }

  /**
   * Clears all six references so the holder no longer keeps the row's views.
   */
  @Override  public void unbind(T target) {
    target.store_Img = null;
    target.Tv_name = null;
    target.Tv_distance = null;
    target.Tv_address = null;
    target.Tv_show = null;
    target.View_dis = null;
  }
}
