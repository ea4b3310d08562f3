/*
 * Binds the nine row views of a refund-record list holder to its fields and clears them again.
 * ButterKnife.bind on a RechargeListHolder finds this binder by the holder's binary class name
 * plus the $$ViewBinder suffix and calls bind with the row view as source. unbind nulls the same
 * fields so the holder stops referencing its views.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * T is bounded by the holder type, so the binder can write the holder's package-private fields
 * directly.
 */
public class Goods_refundRecoderListAdapter$RechargeListHolder$$ViewBinder<T extends Goods_refundRecoderListAdapter.RechargeListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the inflated row has
        // no view with this id. castView checks the view's type against the field, and the
        // explicit cast on the next line does the assignment.
        View view = (View) finder.findRequiredView(source, R.id.Tv_orderId, "field 'Tv_orderId'");
        finder.castView(view, R.id.Tv_orderId, "field 'Tv_orderId'");
        target.Tv_orderId = (TextView) view;
        View view2 = (View) finder.findRequiredView(source, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
        finder.castView(view2, R.id.Tv_orderstatus, "field 'Tv_orderstatus'");
        target.Tv_orderstatus = (TextView) view2;
        View view3 = (View) finder.findRequiredView(source, R.id.Tv_goPay, "field 'Tv_goPay'");
        finder.castView(view3, R.id.Tv_goPay, "field 'Tv_goPay'");
        target.Tv_goPay = (TextView) view3;
        View view4 = (View) finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
        finder.castView(view4, R.id.img_goods, "field 'img_goods'");
        target.img_goods = (ImageView) view4;
        View view5 = (View) finder.findRequiredView(source, R.id.tv_goodsName, "field 'tv_goodsName'");
        finder.castView(view5, R.id.tv_goodsName, "field 'tv_goodsName'");
        target.tv_goodsName = (TextView) view5;
        View view6 = (View) finder.findRequiredView(source, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        finder.castView(view6, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        target.tv_goodsCount = (TextView) view6;
        View view7 = (View) finder.findRequiredView(source, R.id.Re_list, "field 'Re_list'");
        finder.castView(view7, R.id.Re_list, "field 'Re_list'");
        target.Re_list = (RecyclerView) view7;
        View view8 = (View) finder.findRequiredView(source, R.id.Tv_ordertishi, "field 'Tv_ordertishi'");
        finder.castView(view8, R.id.Tv_ordertishi, "field 'Tv_ordertishi'");
        target.Tv_ordertishi = (TextView) view8;
        View view9 = (View) finder.findRequiredView(source, R.id.Ll_goDetail, "field 'Ll_goDetail'");
        finder.castView(view9, R.id.Ll_goDetail, "field 'Ll_goDetail'");
        target.Ll_goDetail = (LinearLayout) view9;
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, in the same order; the holder must not touch these
        // views after this runs.
        target.Tv_orderId = null;
        target.Tv_orderstatus = null;
        target.Tv_goPay = null;
        target.img_goods = null;
        target.tv_goodsName = null;
        target.tv_goodsCount = null;
        target.Re_list = null;
        target.Tv_ordertishi = null;
        target.Ll_goDetail = null;
    }
}
