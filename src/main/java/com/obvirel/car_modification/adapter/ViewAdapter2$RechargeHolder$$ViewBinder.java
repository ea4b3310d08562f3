/*
 * Fills a ViewAdapter2.RechargeHolder's image, row container and name text from its item layout,
 * and clears them. Each field is found as a required view, type-checked with castView, then stored
 * with a cast. unbind nulls the same three fields.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class ViewAdapter2$RechargeHolder$$ViewBinder<T extends ViewAdapter2.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder viewFinder, T target, Object obj) {
        View view = (View) viewFinder.findRequiredView(obj, R.id.User_Img, "field 'User_Img'");
        viewFinder.castView(view, R.id.User_Img, "field 'User_Img'");
        target.User_Img = (ImageView) view;
        View view2 = (View) viewFinder.findRequiredView(obj, R.id.Ll_item, "field 'Ll_item'");
        viewFinder.castView(view2, R.id.Ll_item, "field 'Ll_item'");
        target.Ll_item = (LinearLayout) view2;
        // The id goodsName is stored in the field TvgoodsName, and the quoted text names the
        // field, not the id.
        View view3 = (View) viewFinder.findRequiredView(obj, R.id.goodsName, "field 'TvgoodsName'");
        viewFinder.castView(view3, R.id.goodsName, "field 'TvgoodsName'");
        target.TvgoodsName = (TextView) view3;
    }

    public void unbind(T target) {
        target.User_Img = null;
        target.Ll_item = null;
        target.TvgoodsName = null;
    }
}
