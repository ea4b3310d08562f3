/*
 * Fills a Tuijian_Adapter.RechargeHolder's four view fields from its item layout and clears them
 * again. bind runs one pattern per field: find the required view by id in obj, check its type with
 * castView, then store it with a plain cast. unbind nulls the same four fields, so any field added
 * to the holder needs a matching step in both methods. ButterKnife.bind in the holder's
 * constructor is what leads here.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Tuijian_Adapter$RechargeHolder$$ViewBinder<T extends Tuijian_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder viewFinder, T target, Object obj) {
        // findRequiredView fails when the id is absent from the inflated layout; the quoted text
        // names the holder field in that error, not the id.
        View view = (View) viewFinder.findRequiredView(obj, R.id.item_img, "field 'item_img'");
        // castView checks that the view matches the field's type and names the field on a
        // mismatch. The assignment below then casts the view again.
        viewFinder.castView(view, R.id.item_img, "field 'item_img'");
        target.item_img = (ImageView) view;
        View view2 = (View) viewFinder.findRequiredView(obj, R.id.Tv_title, "field 'Tv_title'");
        viewFinder.castView(view2, R.id.Tv_title, "field 'Tv_title'");
        target.Tv_title = (TextView) view2;
        View view3 = (View) viewFinder.findRequiredView(obj, R.id.Tv_price, "field 'Tv_price'");
        viewFinder.castView(view3, R.id.Tv_price, "field 'Tv_price'");
        target.Tv_price = (TextView) view3;
        View view4 = (View) viewFinder.findRequiredView(obj, R.id.LL_bg, "field 'LL_bg'");
        viewFinder.castView(view4, R.id.LL_bg, "field 'LL_bg'");
        target.LL_bg = (LinearLayout) view4;
    }

    /**
     * Nulling the fields drops the holder's hold on the views. Any later read of these fields must
     * expect null.
     */
    public void unbind(T target) {
        target.item_img = null;
        target.Tv_title = null;
        target.Tv_price = null;
        target.LL_bg = null;
    }
}
