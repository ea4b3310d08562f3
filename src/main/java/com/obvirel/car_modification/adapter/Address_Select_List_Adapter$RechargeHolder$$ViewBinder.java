package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Fills the five RechargeHolder fields from the row layout using the ids with matching names.
 */
public class Address_Select_List_Adapter$RechargeHolder$$ViewBinder<T extends Address_Select_List_Adapter.RechargeHolder> implements a.c_2<T> {
  @Override  public void bind(final a.b finder, final T target, Object source) {
    View view;
    view = finder.b(source, R.id.Img_default, "field 'Img_default'");
    finder.a(view, R.id.Img_default, "field 'Img_default'");
    target.Img_default = (ImageView) view;
    view = finder.b(source, R.id.Tv_name, "field 'Tv_name'");
    finder.a(view, R.id.Tv_name, "field 'Tv_name'");
    target.Tv_name = (TextView) view;
    view = finder.b(source, R.id.Tv_phone, "field 'Tv_phone'");
    finder.a(view, R.id.Tv_phone, "field 'Tv_phone'");
    target.Tv_phone = (TextView) view;
    view = finder.b(source, R.id.Tv_address, "field 'Tv_address'");
    finder.a(view, R.id.Tv_address, "field 'Tv_address'");
    target.Tv_address = (TextView) view;
    view = finder.b(source, R.id.Rl_address, "field 'Rl_address'");
    finder.a(view, R.id.Rl_address, "field 'Rl_address'");
    target.Rl_address = (RelativeLayout) view;
  }

  /**
   * Clears every field set in bind. Keep this list in step with bind.
   */
  @Override  public void unbind(T target) {
    target.Img_default = null;
    target.Tv_name = null;
    target.Tv_phone = null;
    target.Tv_address = null;
    target.Rl_address = null;
  }
}
