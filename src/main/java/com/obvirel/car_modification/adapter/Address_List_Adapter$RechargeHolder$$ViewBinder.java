/*
 * Fills the fields of one address row holder from its inflated item view. bind checks and casts
 * eight views: the default marker, the name, phone and address texts, the set-default area, and
 * the delete, more and update controls. unbind nulls the same eight fields. Each quoted field name
 * is what ButterKnife reports if its id is missing from the layout or has an unexpected type.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Typed on RechargeHolder, whose fields must stay non-private for these direct assignments to
 * compile.
 */
public class Address_List_Adapter$RechargeHolder$$ViewBinder<T extends Address_List_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source here is the row view passed by RechargeHolder's constructor, so every id must exist
   * in the item layout.
   */
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Img_default, "field 'Img_default'");
    finder.castView(view, R.id.Img_default, "field 'Img_default'");
    target.Img_default = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Tv_address, "field 'Tv_address'");
    finder.castView(view, R.id.Tv_address, "field 'Tv_address'");
    target.Tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_phone, "field 'Tv_phone'");
    finder.castView(view, R.id.Tv_phone, "field 'Tv_phone'");
    target.Tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_name, "field 'Tv_name'");
    finder.castView(view, R.id.Tv_name, "field 'Tv_name'");
    target.Tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.Ll_setDefault, "field 'Ll_setDefault'");
    finder.castView(view, R.id.Ll_setDefault, "field 'Ll_setDefault'");
    target.Ll_setDefault = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_delete, "field 'Tv_delete'");
    finder.castView(view, R.id.Tv_delete, "field 'Tv_delete'");
    target.Tv_delete = (TextView) view;
    view = finder.findRequiredView(source, R.id.Img_more, "field 'Img_more'");
    finder.castView(view, R.id.Img_more, "field 'Img_more'");
    target.Img_more = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Tv_update, "field 'Tv_update'");
    finder.castView(view, R.id.Tv_update, "field 'Tv_update'");
    target.Tv_update = (TextView) view;
  }

  /**
   * Nulls exactly the fields that bind assigned.
   */
  @Override  public void unbind(T target) {
    target.Img_default = null;
    target.Tv_address = null;
    target.Tv_phone = null;
    target.Tv_name = null;
    target.Ll_setDefault = null;
    target.Tv_delete = null;
    target.Img_more = null;
    target.Tv_update = null;
  }
}
