/*
 * Binds each view field of Order_Comit_Activity to a view found in the layout source, and clears
 * those fields again. bind looks up each id with finder.findRequiredView, passing a description
 * such as "field 'ivBack'" that names the field if the lookup fails. For most ids it then calls
 * finder.castView, casts the view to the field's declared type and stores it on target. unbind
 * sets the same 23 fields back to null. The activity's initView reads several of these fields, so
 * bind has to run first.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

/**
 * The target's view fields have default (package) access, so this binder must stay in the same
 * package as Order_Comit_Activity to assign them directly.
 */
public class Order_Comit_Activity$$ViewBinder<T extends Order_Comit_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result is stored on target before the next
        // findRequiredView overwrites it.
        View view;
        // ViewTop and viewButtom are stored as plain View with no cast, and unlike the other
        // fields they get no finder.castView call.
        view = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
        target.ViewTop = view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // The value castView returns is not used. The type stored in the field comes from the
        // plain Java cast on the next line, so a layout view of another class fails at that cast.
        finder.castView(view, R.id.iv_back,"field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title,"field 'backTitle'");
        target.backTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right,"field 'tvRight'");
        target.tvRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add,"field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
        finder.castView(view, R.id.Rl_top,"field 'RlTop'");
        target.RlTop = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_address, "field 'RlAddress'");
        finder.castView(view, R.id.Rl_address,"field 'RlAddress'");
        target.RlAddress = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Recy_imgList, "field 'RecyImgList'");
        finder.castView(view, R.id.Recy_imgList,"field 'RecyImgList'");
        // The RecyclerView is stored as found. initView gives it its layout manager and adapter
        // later.
        target.RecyImgList = (RecyclerView) view;
        view = (View) finder.findRequiredView(source, R.id.nickName_content_Et, "field 'nickNameContentEt'");
        finder.castView(view, R.id.nickName_content_Et,"field 'nickNameContentEt'");
        // ClearEditText is the app's own widget class. The view with id nickName_content_Et must
        // be an instance of it, or the cast fails.
        target.nickNameContentEt = (ClearEditText) view;
        view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        finder.castView(view, R.id.sc,"field 'sc'");
        // This binds the field named sc from the id sc. Nothing else in the activity reads this
        // field.
        target.sc = (NestedScrollView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalsum, "field 'TvTotalsum'");
        finder.castView(view, R.id.Tv_totalsum,"field 'TvTotalsum'");
        target.TvTotalsum = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalpricets, "field 'TvTotalpricets'");
        finder.castView(view, R.id.Tv_totalpricets,"field 'TvTotalpricets'");
        target.TvTotalpricets = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalprice, "field 'TvTotalprice'");
        finder.castView(view, R.id.Tv_totalprice,"field 'TvTotalprice'");
        target.TvTotalprice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_orderComit, "field 'TvOrderComit'");
        finder.castView(view, R.id.Tv_orderComit,"field 'TvOrderComit'");
        target.TvOrderComit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(view, R.id.Rl_buttom,"field 'RlButtom'");
        target.RlButtom = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'TvName'");
        finder.castView(view, R.id.Tv_name,"field 'TvName'");
        target.TvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_phone, "field 'TvPhone'");
        finder.castView(view, R.id.Tv_phone,"field 'TvPhone'");
        target.TvPhone = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_address, "field 'TvAddress'");
        finder.castView(view, R.id.Tv_address,"field 'TvAddress'");
        target.TvAddress = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_price, "field 'TvPrice'");
        finder.castView(view, R.id.Tv_price,"field 'TvPrice'");
        target.TvPrice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_yunfei, "field 'TvYunfei'");
        finder.castView(view, R.id.Tv_yunfei,"field 'TvYunfei'");
        target.TvYunfei = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_noAddress, "field 'TvNoAddress'");
        finder.castView(view, R.id.Tv_noAddress,"field 'TvNoAddress'");
        target.TvNoAddress = (TextView) view;
        // This is the last binding. The activity toggles LlHasAddress against TvNoAddress to show
        // or hide the address block.
        view = (View) finder.findRequiredView(source, R.id.Ll_hasAddress, "field 'LlHasAddress'");
        finder.castView(view, R.id.Ll_hasAddress,"field 'LlHasAddress'");
        target.LlHasAddress = (LinearLayout) view;
    }

    /**
     * unbind nulls the same fields that bind sets, in the same order. Any field added to bind also
     * needs a line here, or the activity keeps a reference to that view.
     */
    public void unbind(T target) {
        target.ViewTop = null;
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.RlTop = null;
        target.RlAddress = null;
        target.RecyImgList = null;
        target.nickNameContentEt = null;
        target.sc = null;
        target.TvTotalsum = null;
        target.TvTotalpricets = null;
        target.TvTotalprice = null;
        target.TvOrderComit = null;
        target.RlButtom = null;
        target.TvName = null;
        target.TvPhone = null;
        target.TvAddress = null;
        target.TvPrice = null;
        target.TvYunfei = null;
        target.TvNoAddress = null;
        target.LlHasAddress = null;
    }
}
