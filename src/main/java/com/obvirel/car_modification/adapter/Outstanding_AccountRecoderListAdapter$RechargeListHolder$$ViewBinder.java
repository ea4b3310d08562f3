/*
 * Connects the views of one order row to the fields of a RechargeListHolder, and later clears
 * them. bind looks up each required view by id in the given source through the ButterKnife finder,
 * then casts it and stores it in the matching holder field. unbind sets the same twelve fields to
 * null. The holder calls this indirectly through ButterKnife.bind in its constructor.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The class is generic over the holder type, so subclasses of RechargeListHolder bind the same
 * way. The fields are written directly, so they must stay visible to this package.
 */
public class Outstanding_AccountRecoderListAdapter$RechargeListHolder$$ViewBinder<T extends Outstanding_AccountRecoderListAdapter.RechargeListHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument names the field, for the finder's error text when the id is missing from
    // the row layout. findRequiredView does not return null for a missing view.
    view = (View) finder.findRequiredView(source, R.id.Tv_orderId, "field 'Tv_orderId'");
    // The result of castView is not kept. The plain cast on the next line does the actual store.
    finder.castView(view, R.id.Tv_orderId, "field 'Tv_orderId'");
    target.Tv_orderId = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
    finder.castView(view, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
    target.Tv_orderstatus = (TextView) view;
    // Here the layout id Recy_imgList fills the field ReList, so the two names differ. Renaming
    // either one means updating this pair together.
    view = (View) finder.findRequiredView(source, R.id.Recy_imgList, "field 'ReList'");
    finder.castView(view, R.id.Recy_imgList, "field 'ReList'");
    target.ReList = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_orderCount, "field 'Tv_orderCount'");
    finder.castView(view, R.id.Tv_orderCount, "field 'Tv_orderCount'");
    target.Tv_orderCount = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_orderPrice, "field 'Tv_orderPrice'");
    finder.castView(view, R.id.Tv_orderPrice, "field 'Tv_orderPrice'");
    target.Tv_orderPrice = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_updateaddress, "field 'Tv_updateaddress'");
    finder.castView(view, R.id.Tv_updateaddress, "field 'Tv_updateaddress'");
    target.Tv_updateaddress = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_cancleorder, "field 'Tv_cancleorder'");
    finder.castView(view, R.id.Tv_cancleorder, "field 'Tv_cancleorder'");
    target.Tv_cancleorder = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_goPay, "field 'Tv_goPay'");
    finder.castView(view, R.id.Tv_goPay, "field 'Tv_goPay'");
    target.Tv_goPay = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_delete, "field 'Tv_delete'");
    finder.castView(view, R.id.Tv_delete, "field 'Tv_delete'");
    target.Tv_delete = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_addCart, "field 'Tv_addCart'");
    finder.castView(view, R.id.Tv_addCart, "field 'Tv_addCart'");
    target.Tv_addCart = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'");
    finder.castView(view, R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'");
    target.Tv_querenshouhuo = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_tixing, "field 'Tv_tixing'");
    finder.castView(view, R.id.Tv_tixing, "field 'Tv_tixing'");
    target.Tv_tixing = (TextView) view;
  }

  @Override
  public void unbind(T target) {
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
