package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Same lookup-check-cast pattern as the other binders. Here TvgoodsName comes from R.id.goodsName,
 * so the id and field names differ.
 */
public class ViewAdapter2$RechargeHolder$$ViewBinder<T extends ViewAdapter2.RechargeHolder> implements a.c_2<T> {
    @Override
    public void bind(a.b viewFinder, T target, Object obj) {
        View view = (View) viewFinder.b(obj, R.id.User_Img, "field 'User_Img'");
        viewFinder.a(view, R.id.User_Img, "field 'User_Img'");
        target.User_Img = (ImageView) view;
        View view2 = (View) viewFinder.b(obj, R.id.Ll_item, "field 'Ll_item'");
        viewFinder.a(view2, R.id.Ll_item, "field 'Ll_item'");
        target.Ll_item = (LinearLayout) view2;
        View view3 = (View) viewFinder.b(obj, R.id.goodsName, "field 'TvgoodsName'");
        viewFinder.a(view3, R.id.goodsName, "field 'TvgoodsName'");
        target.TvgoodsName = (TextView) view3;
    }

    /**
     * Clears the three fields so the holder drops its view references.
     */
    public void unbind(T target) {
        target.User_Img = null;
        target.Ll_item = null;
        target.TvgoodsName = null;
    }
}
