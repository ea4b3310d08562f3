/*
 * Binds the eleven views of the bulk refund layout into a Bulk_Refund_List_Activity: the title
 * bar, the RecyclerView of order items, the select-all row and the submit text. bind runs from
 * ButterKnife.bind(this) in onCreate, before the activity's initView touches any of these fields,
 * and unbind nulls all eleven.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class  Bulk_Refund_List_Activity$$ViewBinder<T extends Bulk_Refund_List_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup requires its id in source. A missing id fails with the quoted field description,
     * and a view of another class fails at the cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;

        // viewButtom is declared as View, so the found view is stored without a cast.
        target.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");

        view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
        finder.castView(view, R.id.listView, "field 'listView'");
        target.listView = (RecyclerView) view;

        // The layout id img1 feeds the field imgALL, the select-all image; the description string
        // names the field, not the id.
        view = (View) finder.findRequiredView(source, R.id.img1, "field 'imgALL'");
        finder.castView(view, R.id.img1, "field 'imgALL'");
        target.imgALL = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.Tv_selectall, "field 'TvSelectall'");
        finder.castView(view, R.id.Tv_selectall, "field 'TvSelectall'");
        target.TvSelectall = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.Tv_Comit, "field 'Tv_Comit'");
        finder.castView(view, R.id.Tv_Comit, "field 'Tv_Comit'");
        target.Tv_Comit = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(view, R.id.Rl_buttom, "field 'RlButtom'");
        target.RlButtom = (RelativeLayout) view;

        // LlAll is the view the activity listens on for the select-all toggle.
        view = (View) finder.findRequiredView(source, R.id.Ll_all, "field 'LlAll'");
        finder.castView(view, R.id.Ll_all, "field 'LlAll'");
        target.LlAll = (LinearLayout) view;
    }

    /**
     * Sets back to null exactly the fields assigned in bind.
     */
    @Override
    public void unbind(T target){
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.listView = null;
        target.imgALL = null;
        target.TvSelectall = null;
        target.Tv_Comit = null;
        target.RlButtom = null;
        target.LlAll = null;
    }

}
