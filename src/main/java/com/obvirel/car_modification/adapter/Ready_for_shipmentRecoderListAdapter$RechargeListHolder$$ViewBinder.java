/*
 * Wires the twelve views of one order row from the item_order layout into the fields of a
 * RechargeListHolder, and clears them again. bind runs when the holder calls
 * ButterKnife.bind(this, itemView). Each field is looked up by its resource id inside the row view
 * and cast to its field type. unbind sets every one of those fields back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Binder for RechargeListHolder. ButterKnife finds it by the holder's nested class name followed
 * by $$ViewBinder, so the class name has to match the holder's name.
 */
public class Ready_for_shipmentRecoderListAdapter$RechargeListHolder$$ViewBinder<T extends Ready_for_shipmentRecoderListAdapter.RechargeListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder mFinder, T mTarget, Object mSource) {

        // findRequiredView fails with an error naming the quoted field if the id is not in the row
        // layout. castView then checks the view's type against the field, so a layout that uses
        // the id on a different widget also fails here rather than later.
        mTarget.Tv_orderId = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_orderId, "field 'Tv_orderId'"), R.id.Tv_orderId, "field 'Tv_orderId'");
        mTarget.Tv_orderstatus = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_orderstatus, "field 'Tv_orderstatus'"), R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
        // The field name and the layout id differ here: ReList is bound to Recy_imgList, and that
        // id must be used when editing the layout.
        mTarget.ReList = (RecyclerView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Recy_imgList, "field 'ReList'"), R.id.Recy_imgList, "field 'ReList'");
        mTarget.Tv_orderCount = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_orderCount, "field 'Tv_orderCount'"), R.id.Tv_orderCount, "field 'Tv_orderCount'");
        mTarget.Tv_orderPrice = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_orderPrice, "field 'Tv_orderPrice'"), R.id.Tv_orderPrice, "field 'Tv_orderPrice'");
        mTarget.Tv_updateaddress = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_updateaddress, "field 'Tv_updateaddress'"), R.id.Tv_updateaddress, "field 'Tv_updateaddress'");
        mTarget.Tv_cancleorder = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_cancleorder, "field 'Tv_cancleorder'"), R.id.Tv_cancleorder, "field 'Tv_cancleorder'");
        mTarget.Tv_goPay = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_goPay, "field 'Tv_goPay'"), R.id.Tv_goPay, "field 'Tv_goPay'");
        mTarget.Tv_delete = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_delete, "field 'Tv_delete'"), R.id.Tv_delete, "field 'Tv_delete'");
        mTarget.Tv_addCart = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_addCart, "field 'Tv_addCart'"), R.id.Tv_addCart, "field 'Tv_addCart'");
        mTarget.Tv_querenshouhuo = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'"), R.id.Tv_querenshouhuo, "field 'Tv_querenshouhuo'");
        mTarget.Tv_tixing = (TextView) mFinder.castView((View) mFinder.findRequiredView(mSource, R.id.Tv_tixing, "field 'Tv_tixing'"), R.id.Tv_tixing, "field 'Tv_tixing'");
    }

    /**
     * Nulls every field that bind set, so the holder keeps no references to the row's views after
     * unbinding.
     */
    @Override
    public void unbind(T mTarget) {

        mTarget.Tv_orderId = null;
        mTarget.Tv_orderstatus = null;
        mTarget.ReList = null;
        mTarget.Tv_orderCount = null;
        mTarget.Tv_orderPrice = null;
        mTarget.Tv_updateaddress = null;
        mTarget.Tv_cancleorder = null;
        mTarget.Tv_goPay = null;
        mTarget.Tv_delete = null;
        mTarget.Tv_addCart = null;
        mTarget.Tv_querenshouhuo = null;
        mTarget.Tv_tixing = null;
    }
}
