/*
 * Fills the fields of one selectable address row. bind checks, casts and assigns the check marker,
 * the name, phone and address texts, and the clickable row container. unbind nulls the same five
 * fields. Each quoted name is what ButterKnife reports if the id is absent or of the wrong type.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The holder's fields must stay non-private because this class assigns them directly.
 */
public class Address_Select_List_Adapter$RechargeHolder$$ViewBinder<T extends Address_Select_List_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the row view given to RechargeHolder's constructor.
   */
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Img_default, "field 'Img_default'");
    finder.castView(view, R.id.Img_default, "field 'Img_default'");
    target.Img_default = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
    finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
    target.Tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_phone, "field 'Tv_phone'");
    finder.castView(view, R.id.Tv_phone, "field 'Tv_phone'");
    target.Tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_address, "field 'Tv_address'");
    finder.castView(view, R.id.Tv_address, "field 'Tv_address'");
    target.Tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'Rl_address'");
    finder.castView(view, R.id.Rl_address, "field 'Rl_address'");
    target.Rl_address = (RelativeLayout) view;
  }

  /**
   * Releases every view reference set by bind.
   */
  @Override  public void unbind(T target) {
    target.Img_default = null;
    target.Tv_name = null;
    target.Tv_phone = null;
    target.Tv_address = null;
    target.Rl_address = null;
  }
}
