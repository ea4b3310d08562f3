/*
 * Binds the verification-code screen's views, including the code input pc1, into
 * BindPhoneWritePhoneCode_Activity's fields, and clears them in unbind. Each id is looked up with
 * findRequiredView, so a missing id aborts binding with a message naming the field; views with a
 * concrete type are checked with castView and then cast. The activity's onCreate relies on these
 * fields being set before initView adds its listeners.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.PhoneCodeFourBind;

import butterknife.ButterKnife;

public class BindPhoneWritePhoneCode_Activity$$ViewBinder<T extends BindPhoneWritePhoneCode_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View)finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView)view;
        view = (View)finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView)view;
        // viewButtom is declared as a plain View, so the found view is stored directly with no
        // castView check or cast.
        target.viewButtom = (View)finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        view = (View)finder.findRequiredView(source, R.id.Tv_myphone, "field 'TvMyphone'");
        finder.castView(view, R.id.Tv_myphone, "field 'TvMyphone'");
        target.TvMyphone = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
        finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
        target.llyUserContent = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.Tv_getCode, "field 'TvGetCode'");
        finder.castView(view, R.id.Tv_getCode, "field 'TvGetCode'");
        target.TvGetCode = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.Tv_nogetCode, "field 'TvNogetCode'");
        finder.castView(view, R.id.Tv_nogetCode, "field 'TvNogetCode'");
        target.TvNogetCode = (TextView)view;
        // login_submit_btn is bound as a TextView here, matching this activity's field type,
        // unlike the Button on the old-phone screen.
        view = (View)finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.pc_1, "field 'pc1'");
        finder.castView(view, R.id.pc_1, "field 'pc1'");
        // pc1 is the custom code view; the activity reads the typed code from it with
        // getPhoneCode.
        target.pc1 = (PhoneCodeFourBind)view;
    }

    /**
     * Sets all eleven fields that bind filled back to null, so the activity no longer references
     * its views.
     */
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.TvMyphone = null;
        target.llyUserContent = null;
        target.TvGetCode = null;
        target.TvNogetCode = null;
        target.loginSubmitBtn = null;
        target.pc1 = null;
    }
}
