/*
 * Binds the six views of an order goods row into an Order_Detail_Info_Adapter RechargeHolder: the
 * image, the name, count and price texts, the nested SKU list and the refund label. It clears all
 * six again on unbind.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Order_Detail_Info_Adapter$RechargeHolder$$ViewBinder<T extends Order_Detail_Info_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView, so any missing id stops the bind with that
        // field's description in the error; one local variable is reused for every lookup.
        View view = (View) finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
        finder.castView(view, R.id.img_goods, "field 'img_goods'");
        target.img_goods = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_goodsName, "field 'tv_goodsName'");
        finder.castView(view, R.id.tv_goodsName, "field 'tv_goodsName'");
        target.tv_goodsName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        finder.castView(view, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        target.tv_goodsCount = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'");
        finder.castView(view, R.id.tv_goodsPrice, "field 'tv_goodsPrice'");
        target.tv_goodsPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'Re_list'");
        finder.castView(view, R.id.Re_list, "field 'Re_list'");
        // Re_list is cast to RecyclerView so the adapter can attach the nested SKU list to it.
        target.Re_list = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        finder.castView(view, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        target.Tv_tuikuang = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every field on unbind stops the holder from keeping references to the row's
        // views.
        target.img_goods = null;
        target.tv_goodsName = null;
        target.tv_goodsCount = null;
        target.tv_goodsPrice = null;
        target.Re_list = null;
        target.Tv_tuikuang = null;
    }
}
