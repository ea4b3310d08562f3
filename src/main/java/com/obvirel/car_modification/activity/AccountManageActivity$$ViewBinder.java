/*
 * Binds the account-management layout's views into the fields of an AccountManageActivity, or a
 * subclass, and clears them again. bind looks up each of thirteen ids in source with
 * findRequiredView, passes the view through finder.castView, then casts it to the field's widget
 * type and stores it on target. unbind sets the same thirteen fields back to null. The activity
 * calls ButterKnife.bind(this) right after setContentView, so every id must already exist in
 * activity_tt_accountmanage by then.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class AccountManageActivity$$ViewBinder<T extends AccountManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the target field for the error findRequiredView raises
    // when the id is absent from the inflated layout, so a missing view stops binding instead of
    // leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The cast must match the widget type of iv_back in the layout; any other type throws
    // ClassCastException here, before later fields are set.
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
    view = finder.findRequiredView(source, R.id.Rl_setpwd, "field 'RlSetpwd'");
    finder.castView(view, R.id.Rl_setpwd, "field 'RlSetpwd'");
    target.RlSetpwd = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Rl_bindshouji, "field 'RlBindshouji'");
    finder.castView(view, R.id.Rl_bindshouji, "field 'RlBindshouji'");
    target.RlBindshouji = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_wechat, "field 'TvWechat'");
    finder.castView(view, R.id.Tv_wechat, "field 'TvWechat'");
    target.TvWechat = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_wechat, "field 'RlWechat'");
    finder.castView(view, R.id.Rl_wechat, "field 'RlWechat'");
    target.RlWechat = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_zfb, "field 'TvZfb'");
    finder.castView(view, R.id.Tv_zfb, "field 'TvZfb'");
    target.TvZfb = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_zfb, "field 'RlZfb'");
    finder.castView(view, R.id.Rl_zfb, "field 'RlZfb'");
    target.RlZfb = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Rl_change, "field 'RlChange'");
    finder.castView(view, R.id.Rl_change, "field 'RlChange'");
    target.RlChange = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_bindshouji, "field 'TvBindshouji'");
    finder.castView(view, R.id.Tv_bindshouji, "field 'TvBindshouji'");
    target.TvBindshouji = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, the activity's click and label code throws NullPointerException
    // if it runs again, so unbinding belongs at the end of the screen's life.
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.RlSetpwd = null;
    target.RlBindshouji = null;
    target.TvWechat = null;
    target.RlWechat = null;
    target.TvZfb = null;
    target.RlZfb = null;
    target.RlChange = null;
    target.llyContent = null;
    target.TvBindshouji = null;
  }
}
