/*
 * Wires the views of the verification-code screen into its activity: bind looks up each of
 * thirteen views by resource id in the given source and stores it in the matching field of the
 * target, and unbind sets those same thirteen fields back to null. bind must run before the
 * activity touches any of these fields, and after unbind they must not be used.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.PhoneCode_ForGetPwd;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generic over the activity type so the same binder also serves subclasses of
 * Login_ForGetPwd_Code_Activity, whose inherited fields are filled the same way.
 */
public class Login_ForGetPwd_Code_Activity$$ViewBinder<T extends Login_ForGetPwd_Code_Activity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is stored in its field before the next
        // lookup overwrites the local.
        View view;
        // findRequiredView reports the quoted field name when the source has no view with this id,
        // so the layout must contain every id listed in this method; castView gets the same id and
        // name so a view of the wrong type is reported against that field, and the plain cast on
        // the following line does the assignment.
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
        // viewButtom is kept as a plain View, so there is no castView step and the looked-up view
        // is stored directly.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.User_img, "field 'UserImg'");
        finder.castView(view, R.id.User_img, "field 'UserImg'");
        target.UserImg = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_myphone, "field 'TvMyphone'");
        finder.castView(view, R.id.Tv_myphone, "field 'TvMyphone'");
        target.TvMyphone = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
        finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
        target.llyUserContent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.pc_1, "field 'pc1'");
        finder.castView(view, R.id.pc_1, "field 'pc1'");
        // pc1 is the app's own code-input view, so this cast succeeds only if the layout declares
        // that class, or a subclass of it, at pc_1.
        target.pc1 = (PhoneCode_ForGetPwd) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_getCode, "field 'TvGetCode'");
        finder.castView(view, R.id.Tv_getCode, "field 'TvGetCode'");
        target.TvGetCode = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_nogetCode, "field 'TvNogetCode'");
        finder.castView(view, R.id.Tv_nogetCode, "field 'TvNogetCode'");
        target.TvNogetCode = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_phoneinfo, "field 'TvPhoneinfo'");
        finder.castView(view, R.id.Tv_phoneinfo, "field 'TvPhoneinfo'");
        target.TvPhoneinfo = (TextView) view;
    }

    /**
     * Clears every field that bind set, so the activity no longer holds references to these views.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.UserImg = null;
        target.TvMyphone = null;
        target.llyUserContent = null;
        target.pc1 = null;
        target.TvGetCode = null;
        target.TvNogetCode = null;
        target.loginSubmitBtn = null;
        target.TvPhoneinfo = null;
    }
}
