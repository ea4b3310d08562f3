/*
 * Binds the six view fields of an OrderInfo_Adapter.RechargeHolder from an item_order_info row,
 * and nulls them on unbind. ButterKnife.bind in RechargeHolder's constructor runs bind. For each
 * field the view is fetched by id as a required view, checked with castView, then cast to the
 * field's type: one ImageView, four TextViews and one RecyclerView.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class OrderInfo_Adapter$RechargeHolder$$ViewBinder<T extends OrderInfo_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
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
        // Re_list is the nested RecyclerView that OrderInfo_Adapter fills with each goods item's
        // spec values.
        view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'Re_list'");
        finder.castView(view, R.id.Re_list, "field 'Re_list'");
        target.Re_list = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        finder.castView(view, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        target.Tv_tuikuang = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.img_goods = null;
        target.tv_goodsName = null;
        target.tv_goodsCount = null;
        target.tv_goodsPrice = null;
        target.Re_list = null;
        target.Tv_tuikuang = null;
    }
}
