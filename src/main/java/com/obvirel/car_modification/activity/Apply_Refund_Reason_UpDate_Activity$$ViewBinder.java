/*
 * Copies ten views from the inflated layout into the activity's package-visible fields, and clears
 * those same fields again on unbind. Every field takes the same three steps. First it looks up the
 * required view by id, with a description naming the field. Then castView checks its type against
 * the same id. Finally the view is assigned with a plain cast.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

/**
 * Binds each view field of the activity by resource id. A missing view makes finder.findRequiredView fail when
 * bind runs, so every id must exist in activity_order_reason.
 */
public class Apply_Refund_Reason_UpDate_Activity$$ViewBinder<T extends Apply_Refund_Reason_UpDate_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs from ButterKnife.bind in the activity's onCreate, after setContentView. The activity's
     * initView and onCreate body read these fields, so they depend on this call having filled them
     * first.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Recy_imgList, "field 'RecyImgList'");
        finder.castView(view, R.id.Recy_imgList, "field 'RecyImgList'");
        target.RecyImgList = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_reason, "field 'TvReason'");
        finder.castView(view, R.id.Tv_reason, "field 'TvReason'");
        target.TvReason = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_reason, "field 'RlReason'");
        finder.castView(view, R.id.Rl_reason, "field 'RlReason'");
        target.RlReason = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tv_ordertitle, "field 'tvOrdertitle'");
        finder.castView(view, R.id.tv_ordertitle, "field 'tvOrdertitle'");
        target.tvOrdertitle = (TextView) view;
        // The field named recycler takes the view with id Re_list and becomes the activity's photo
        // grid. The reason popup separately looks up a view with the same id inside its own
        // inflated layout.
        view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'recycler'");
        finder.castView(view, R.id.Re_list, "field 'recycler'");
        target.recycler = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
        finder.castView(view, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
        target.TvSubmitBtn = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_refundmoney, "field 'TvRefundmoney'");
        finder.castView(view, R.id.Tv_refundmoney, "field 'TvRefundmoney'");
        target.TvRefundmoney = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.note_content_Et, "field 'noteContentEt'");
        finder.castView(view, R.id.note_content_Et, "field 'noteContentEt'");
        target.noteContentEt = (ClearEditText) view;
    }

    /**
     * Sets each field assigned by bind back to null, so the activity stops referring to these
     * views. Any later use of them in the activity throws NullPointerException. recyclerViewList
     * is not touched here, because bind never sets it.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.RecyImgList = null;
        target.TvReason = null;
        target.RlReason = null;
        target.tvOrdertitle = null;
        target.recycler = null;
        target.TvSubmitBtn = null;
        target.TvRefundmoney = null;
        target.noteContentEt = null;
    }
}
