/*
 * Binds the phone-code login screen's views into the fields of a LoginCode_Activity and releases
 * them again. bind looks up each view by its layout id in the source, checks its type against the
 * field, and assigns it. unbind sets each of the same thirteen fields back to null. The two
 * methods must list the same fields, so a new binding needs a matching line in each.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.PhoneCodeFour;

import butterknife.ButterKnife;

public class LoginCode_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.LoginCode_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each assignment reads it right after
    // its own lookup, so a lookup must stay directly before its assignment.
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // source, so every one of these views must exist in the layout. castView fails the same way
    // when the view is not of the field's type; the plain cast then does the assignment.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    finder.castView(view, R.id.iv_back, "field 'ivBack'");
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
    // No type check is made here because the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.User_img, "field 'UserImg'");
    finder.castView(view, R.id.User_img, "field 'UserImg'");
    target.UserImg = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_myphone, "field 'TvMyphone'");
    finder.castView(view, R.id.Tv_myphone, "field 'TvMyphone'");
    target.TvMyphone = (TextView) view;
    view = finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
    finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
    target.llyUserContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pc_1, "field 'pc1'");
    finder.castView(view, R.id.pc_1, "field 'pc1'");
    target.pc1 = (PhoneCodeFour) view;
    view = finder.findRequiredView(source, R.id.Tv_getCode, "field 'TvGetCode'");
    finder.castView(view, R.id.Tv_getCode, "field 'TvGetCode'");
    target.TvGetCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_nogetCode, "field 'TvNogetCode'");
    finder.castView(view, R.id.Tv_nogetCode, "field 'TvNogetCode'");
    target.TvNogetCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
    finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
    target.loginSubmitBtn = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_phoneinfo, "field 'TvPhoneinfo'");
    finder.castView(view, R.id.Tv_phoneinfo, "field 'TvPhoneinfo'");
    target.TvPhoneinfo = (TextView) view;
  }

  /**
   * Clearing the fields leaves the activity holding no references to the view hierarchy it was
   * bound to.
   */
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
