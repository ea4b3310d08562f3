/*
 * Binds the thirteen views of the phone-entry screen into its activity: bind finds each id in the
 * source, runs castView for the typed fields and assigns the cast view, and unbind sets the same
 * thirteen fields back to null. The activity may use these fields only between the two calls.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Generic over the activity type, so subclasses of Login_ForGetPwd_Phone are bound through their
 * inherited fields.
 */
public class Login_ForGetPwd_Phone$$ViewBinder<T extends Login_ForGetPwd_Phone> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // A single local holds each looked-up view until it is stored in its field; the next
        // lookup then overwrites it.
        View view;
        // findRequiredView reports the quoted field name when the layout lacks this id, and
        // castView uses the same name to report a view of the wrong type, so each id here must
        // exist in the layout with a compatible type.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.login_write_phone, "field 'loginWritePhone'");
        finder.castView(view, R.id.login_write_phone, "field 'loginWritePhone'");
        target.loginWritePhone = (TextView) view;
        // viewButtom is declared as a plain View, so it needs no castView step and is assigned
        // directly.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.User_img, "field 'UserImg'");
        finder.castView(view, R.id.User_img, "field 'UserImg'");
        target.UserImg = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.phone_img, "field 'phoneImg'");
        finder.castView(view, R.id.phone_img, "field 'phoneImg'");
        target.phoneImg = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        finder.castView(view, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        // The cast requires the layout to declare the app's ClearEditText, or a subclass of it, at
        // login_userphone_edittext.
        target.loginUserphoneEdittext = (ClearEditText) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_register, "field 'TvRegister'");
        finder.castView(view, R.id.Tv_register, "field 'TvRegister'");
        target.TvRegister = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_forgetpwd, "field 'TvForgetpwd'");
        finder.castView(view, R.id.Tv_forgetpwd, "field 'TvForgetpwd'");
        target.TvForgetpwd = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
        finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
        target.llyUserContent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
        finder.castView(view, R.id.lineAll, "field 'lineAll'");
        target.lineAll = (LinearLayout) view;
    }

    /**
     * Drops every reference set by bind, in the same order, so the activity stops holding these
     * views.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.loginWritePhone = null;
        target.viewButtom = null;
        target.UserImg = null;
        target.phoneImg = null;
        target.loginUserphoneEdittext = null;
        target.TvRegister = null;
        target.TvForgetpwd = null;
        target.llyUserContent = null;
        target.loginSubmitBtn = null;
        target.lineAll = null;
    }
}
