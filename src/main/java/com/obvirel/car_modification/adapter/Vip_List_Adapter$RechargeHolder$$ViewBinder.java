/*
 * Binds a VIP price row holder to its layout. bind looks up the title, description, price and
 * background views by id in the given source and stores them in the holder's fields. unbind sets
 * those fields back to null so the holder no longer keeps the views.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Vip_List_Adapter$RechargeHolder$$ViewBinder<T extends Vip_List_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids makes ButterKnife fail with
    // the quoted field name instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.Tv_title, "field 'Tv_title'");
    finder.castView(view, R.id.Tv_title, "field 'Tv_title'");
    target.Tv_title = (TextView)view;
    view = finder.findRequiredView(source, R.id.Tv_miaoshu, "field 'Tv_miaoshu'");
    finder.castView(view, R.id.Tv_miaoshu, "field 'Tv_miaoshu'");
    target.Tv_miaoshu = (TextView)view;
    view = finder.findRequiredView(source, R.id.Tv_price, "field 'Tv_price'");
    finder.castView(view, R.id.Tv_price, "field 'Tv_price'");
    target.Tv_price = (TextView)view;
    view = finder.findRequiredView(source, R.id.Ll_bg, "field 'Ll_bg'");
    finder.castView(view, R.id.Ll_bg, "field 'Ll_bg'");
    target.Ll_bg = (LinearLayout)view;
  }

  @Override public void unbind(T target) {
    target.Tv_title = null;
    target.Tv_miaoshu = null;
    target.Tv_price = null;
    target.Ll_bg = null;
  }
}
