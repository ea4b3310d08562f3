/*
 * Looks up each of the twelve views of an order row by resource id and stores it in the matching
 * RechargeListHolder field, and unbind sets those same fields back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class RecoderListAdapter$RechargeListHolder$$ViewBinder<T extends RecoderListAdapter.RechargeListHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched as required, so a row layout without one of these ids fails here, with
   * the quoted field name in the message, rather than leaving a null field for later code. The
   * finder casts each view to the field's declared type, either TextView or RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Tv_orderId, "field 'Tv_orderId'");
    target.Tv_orderId = finder.castView(view, R.id.Tv_orderId, "field 'Tv_orderId'");
    view = finder.findRequiredView(source, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
    target.Tv_orderstatus = finder.castView(view, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
    // The layout id Recy_imgList feeds the field ReList, so renaming either one means updating
    // this pair together.
    view = finder.findRequiredView(source, R.id.Recy_imgList, "field 'ReList'");
    target.ReList = finder.castView(view, R.id.Recy_imgList, "field 'ReList'");
    view = finder.findRequiredView(source, R.id.Tv_orderCount, "field 'Tv_orderCount'");
    target.Tv_orderCount = finder.castView(view, R.id.Tv_orderCount, "field 'Tv_orderCount'");
    view = finder.findRequiredView(source, R.id.Tv_orderPrice, "field 'Tv_orderPrice'");
    target.Tv_orderPrice = finder.castView(view, R.id.Tv_orderPrice, "field 'Tv_orderPrice'");
    view = finder.findRequiredView(source, R.id.Tv_updateaddress, "field 'Tv_updateaddress'");
    target.Tv_updateaddress = finder.castView(view, R.id.Tv_updateaddress, "field 'Tv_updateaddress'");
    view = finder.findRequiredView(source, R.id.Tv_cancleorder, "field 'Tv_cancleorder'");
    target.Tv_cancleorder = finder.castView(view, R.id.Tv_cancleorder, "field 'Tv_cancleorder'");
    view = finder.findRequiredView(source, R.id.Tv_goPay, "field 'Tv_goPay'");
    target.Tv_goPay = finder.castView(view, R.id.Tv_goPay, "field 'Tv_goPay'");
    view = finder.findRequiredView(source, R.id.Tv_delete, "field 'Tv_delete'");
    target.Tv_delete = finder.castView(view, R.id.Tv_delete, "field 'Tv_delete'");
    view = finder.findRequiredView(source, R.id.Tv_addCart, "field 'Tv_addCart'");
    target.Tv_addCart = finder.castView(view, R.id.Tv_addCart, "field 'Tv_addCart'");
    view = finder.findRequiredView(source, R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'");
    target.Tv_querenshouhuo = finder.castView(view, R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'");
    view = finder.findRequiredView(source, R.id.Tv_tixing, "field 'Tv_tixing'");
    target.Tv_tixing = finder.castView(view, R.id.Tv_tixing, "field 'Tv_tixing'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views, and it covers exactly
   * the fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.Tv_orderId = null;
    target.Tv_orderstatus = null;
    target.ReList = null;
    target.Tv_orderCount = null;
    target.Tv_orderPrice = null;
    target.Tv_updateaddress = null;
    target.Tv_cancleorder = null;
    target.Tv_goPay = null;
    target.Tv_delete = null;
    target.Tv_addCart = null;
    target.Tv_querenshouhuo = null;
    target.Tv_tixing = null;
  }
}
