/*
 * Wires the views of the login-by-code screen into LoginActivityByPhoneCode. bind looks up 16 ids
 * in the source and stores each view in the field of the same name. When it is called through
 * ButterKnife.bind(this), that source is the activity itself. unbind clears the same 16 fields.
 * The binder sits in the activity's package because it writes the activity's package-private
 * fields directly. bind must run after the layout is set, since every lookup searches the inflated
 * view hierarchy.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. It only needs the
 * field names declared in LoginActivityByPhoneCode.
 */
public class LoginActivityByPhoneCode$$ViewBinder<T extends com.obvirel.car_modification.activity.LoginActivityByPhoneCode> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each group of three lines finds, checks and
        // assigns one view before the next group overwrites it.
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // field name goes into that error text. A layout without iv_back therefore stops binding
        // here, and no later field is set.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The explicit cast throws ClassCastException if the layout's view with id iv_back is not
        // an ImageView. Each later cast has the same rule for its own type.
        target.ivBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;
        view = finder.findRequiredView(source, R.id.User_img, "field 'UserImg'");
        finder.castView(view, R.id.User_img, "field 'UserImg'");
        target.UserImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.phone_img, "field 'phoneImg'");
        finder.castView(view, R.id.phone_img, "field 'phoneImg'");
        target.phoneImg = (ImageView) view;
        view = finder.findRequiredView(source, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        finder.castView(view, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        // ClearEditText is a project widget, so the layout must declare both input fields with
        // that class rather than a plain EditText, or this cast fails.
        target.loginUserphoneEdittext = (ClearEditText) view;
        view = finder.findRequiredView(source, R.id.login_userpwd_edittext, "field 'loginUserpwdEdittext'");
        finder.castView(view, R.id.login_userpwd_edittext, "field 'loginUserpwdEdittext'");
        target.loginUserpwdEdittext = (ClearEditText) view;
        view = finder.findRequiredView(source, R.id.Tv_Getcode, "field 'TvGetcode'");
        finder.castView(view, R.id.Tv_Getcode, "field 'TvGetcode'");
        target.TvGetcode = (TextView) view;
        view = finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
        finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
        target.llyUserContent = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.login_write_phone, "field 'loginWritePhone'");
        finder.castView(view, R.id.login_write_phone, "field 'loginWritePhone'");
        target.loginWritePhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.Tv_forgetpwd, "field 'TvForgetpwd'");
        finder.castView(view, R.id.Tv_forgetpwd, "field 'TvForgetpwd'");
        target.TvForgetpwd = (TextView) view;
        view = finder.findRequiredView(source, R.id.weixinimgBig, "field 'weixinimgBig'");
        finder.castView(view, R.id.weixinimgBig, "field 'weixinimgBig'");
        target.weixinimgBig = (ImageView) view;
        view = finder.findRequiredView(source, R.id.loginfast_ll, "field 'loginfastLl'");
        finder.castView(view, R.id.loginfast_ll, "field 'loginfastLl'");
        target.loginfastLl = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
        finder.castView(view, R.id.lineAll, "field 'lineAll'");
        target.lineAll = (LinearLayout) view;
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.UserImg = null;
        target.phoneImg = null;
        target.loginUserphoneEdittext = null;
        target.loginUserpwdEdittext = null;
        target.TvGetcode = null;
        target.llyUserContent = null;
        target.loginSubmitBtn = null;
        target.loginWritePhone = null;
        target.TvForgetpwd = null;
        target.weixinimgBig = null;
        target.loginfastLl = null;
        target.lineAll = null;
    }
}
