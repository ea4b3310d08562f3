package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Assigns every view field of AccountManageActivity by resource id. Each cast must match the view
 * type in the layout, or binding fails with a ClassCastException.
 */
public class AccountManageActivity$$ViewBinder<T extends AccountManageActivity> implements a.c_2<T> {
  @Override
  public void bind(final a.b finder, final T target, Object source) {
    View view;
    // Every field uses the same three-line block, and the quoted string names the field being
    // assigned. A new view field needs its own block here and a matching null in unbind.
    view = finder.b(source, R.id.iv_back, "field 'ivBack'");
    finder.a(view, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.b(source, R.id.back_title, "field 'backTitle'");
    finder.a(view, R.id.back_title, "field 'backTitle'");
    target.backTitle = (TextView) view;
    view = finder.b(source, R.id.tv_right, "field 'tvRight'");
    finder.a(view, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.b(source, R.id.tv_right_add, "field 'tvRightAdd'");
    finder.a(view, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = (TextView) view;
    view = finder.b(source, R.id.Rl_setpwd, "field 'RlSetpwd'");
    finder.a(view, R.id.Rl_setpwd, "field 'RlSetpwd'");
    target.RlSetpwd = (RelativeLayout) view;
    view = finder.b(source, R.id.Rl_bindshouji, "field 'RlBindshouji'");
    finder.a(view, R.id.Rl_bindshouji, "field 'RlBindshouji'");
    target.RlBindshouji = (RelativeLayout) view;
    view = finder.b(source, R.id.Tv_wechat, "field 'TvWechat'");
    finder.a(view, R.id.Tv_wechat, "field 'TvWechat'");
    target.TvWechat = (TextView) view;
    view = finder.b(source, R.id.Rl_wechat, "field 'RlWechat'");
    finder.a(view, R.id.Rl_wechat, "field 'RlWechat'");
    target.RlWechat = (RelativeLayout) view;
    view = finder.b(source, R.id.Tv_zfb, "field 'TvZfb'");
    finder.a(view, R.id.Tv_zfb, "field 'TvZfb'");
    target.TvZfb = (TextView) view;
    view = finder.b(source, R.id.Rl_zfb, "field 'RlZfb'");
    finder.a(view, R.id.Rl_zfb, "field 'RlZfb'");
    target.RlZfb = (RelativeLayout) view;
    view = finder.b(source, R.id.Rl_change, "field 'RlChange'");
    finder.a(view, R.id.Rl_change, "field 'RlChange'");
    target.RlChange = (RelativeLayout) view;
    view = finder.b(source, R.id.lly_content, "field 'llyContent'");
    finder.a(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = finder.b(source, R.id.Tv_bindshouji, "field 'TvBindshouji'");
    finder.a(view, R.id.Tv_bindshouji, "field 'TvBindshouji'");
    target.TvBindshouji = (TextView) view;
  }

  @Override
  public void unbind(T target) {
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
