/*
 * Copies eight views out of a refund row into the matching fields of
 * Refund_Adapter.RechargeHolder, and clears them again. bind must run before the holder's fields
 * are read in onBindViewHolder, and unbind reverses it field by field. The same eight fields
 * therefore appear in both methods, and any field added to the holder needs a line in each.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Typed on the holder so the assignments reach its package-private fields directly; that works
 * because it sits in the adapter's package.
 */
public class Refund_Adapter$RechargeHolder$$ViewBinder<T extends Refund_Adapter.RechargeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from source, and
        // the quoted text names the field in that failure's message.
        View _findRequiredView1 = (View) finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
        finder.castView(_findRequiredView1, R.id.img_goods, "field 'img_goods'");
        // The plain cast fixes the type: if the view with this id is not an ImageView, the
        // assignment throws ClassCastException.
        target.img_goods = (ImageView) _findRequiredView1;

        View _findRequiredView2 = (View) finder.findRequiredView(source, R.id.tv_goodsName, "field 'tv_goodsName'");
        finder.castView(_findRequiredView2, R.id.tv_goodsName, "field 'tv_goodsName'");
        target.tv_goodsName = (TextView) _findRequiredView2;

        View _findRequiredView3 = (View) finder.findRequiredView(source, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        finder.castView(_findRequiredView3, R.id.tv_goodsCount, "field 'tv_goodsCount'");
        target.tv_goodsCount = (TextView) _findRequiredView3;

        View _findRequiredView4 = (View) finder.findRequiredView(source, R.id.iv_checkImg, "field 'iv_checkImg'");
        finder.castView(_findRequiredView4, R.id.iv_checkImg, "field 'iv_checkImg'");
        target.iv_checkImg = (ImageView) _findRequiredView4;

        View _findRequiredView5 = (View) finder.findRequiredView(source, R.id.Ll_checkImg, "field 'Ll_checkImg'");
        finder.castView(_findRequiredView5, R.id.Ll_checkImg, "field 'Ll_checkImg'");
        target.Ll_checkImg = (RelativeLayout) _findRequiredView5;

        View _findRequiredView6 = (View) finder.findRequiredView(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'");
        finder.castView(_findRequiredView6, R.id.tv_goodsPrice, "field 'tv_goodsPrice'");
        target.tv_goodsPrice = (TextView) _findRequiredView6;

        View _findRequiredView7 = (View) finder.findRequiredView(source, R.id.Re_list, "field 'Re_list'");
        finder.castView(_findRequiredView7, R.id.Re_list, "field 'Re_list'");
        target.Re_list = (RecyclerView) _findRequiredView7;

        View _findRequiredView8 = (View) finder.findRequiredView(source, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        finder.castView(_findRequiredView8, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        target.Tv_tuikuang = (TextView) _findRequiredView8;
    }

    /**
     * Sets every field back to null so the holder no longer keeps the row's views alive; the views
     * themselves are not touched.
     */
    public void unbind(T target) {
        target.img_goods = null;

        target.tv_goodsName = null;

        target.tv_goodsCount = null;

        target.iv_checkImg = null;

        target.Ll_checkImg = null;

        target.tv_goodsPrice = null;

        target.Re_list = null;

        target.Tv_tuikuang = null;
    }
}
