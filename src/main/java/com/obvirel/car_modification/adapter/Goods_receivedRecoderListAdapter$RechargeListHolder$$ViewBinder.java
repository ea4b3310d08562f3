/*
 * Connects each view of an order row to the matching field of the adapter's row holder, and clears
 * those fields again. bind runs when the holder's constructor calls ButterKnife.bind. It looks up
 * twelve ids in the inflated row and stores each view, cast to its type, in the holder. unbind
 * sets the same twelve fields to null. The pairs here must stay in step with the holder's fields
 * and with the item_order layout that the adapter inflates.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Typed on the holder subclass so the field writes compile against RechargeListHolder's
 * package-private fields, which only works because this class sits in the same package.
 */
public class Goods_receivedRecoderListAdapter$RechargeListHolder$$ViewBinder<T extends Goods_receivedRecoderListAdapter.RechargeListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // row, so every id here must exist in the inflated layout; the explicit cast on the
        // following lines is what stores the typed view.
        view = (View) finder.findRequiredView(source, R.id.Tv_orderId, "field 'Tv_orderId'");
        finder.castView(view, R.id.Tv_orderId, "field 'Tv_orderId'");
        target.Tv_orderId = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
        finder.castView(view, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
        target.Tv_orderstatus = (TextView) view;
        // The RecyclerView field ReList is filled from the Recy_imgList id; the description names
        // the field rather than the id, so an error here mentions ReList.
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

    /**
     * Nulls exactly the twelve fields that bind assigned, so the holder drops its view references;
     * any field added to bind needs a matching line here.
     */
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
