/*
 * Binds the six views of an Order_Detail_Refund_Info_Adapter.RechargeHolder from its row and
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name with $$ViewBinder added to the end. It then calls bind with the row view as the
 * source. Each view is looked up by id and assigned straight to the holder's package-private field
 * of the same name, which is possible because both classes share a package.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Order_Detail_Refund_Info_Adapter$RechargeHolder$$ViewBinder<T extends Order_Detail_Refund_Info_Adapter.RechargeHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the row has no
        // view with this id, so the inflated layout must define all six ids.
        view = (View) finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
        // Every lookup is passed to finder.castView with the same id and field name before the cast
        // assigns the field.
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
        target.Re_list = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        finder.castView(view, R.id.Tv_tuikuang, "field 'Tv_tuikuang'");
        target.Tv_tuikuang = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every field reverses bind, so the holder no longer holds references to its
        // views.
        target.img_goods = null;
        target.tv_goodsName = null;
        target.tv_goodsCount = null;
        target.tv_goodsPrice = null;
        target.Re_list = null;
        target.Tv_tuikuang = null;
    }
}
