/*
 * Connects the settings screen's layout to SettingActivity's view fields. bind looks up each of
 * nineteen views by resource id in the source, checks its type and stores it on the target, and
 * unbind clears the same nineteen fields. bind must run after the layout is set and before any
 * field is read; SettingActivity calls it right after setContentView. unbind drops the references
 * so the activity no longer holds the views.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The bound T extends SettingActivity, so the binder writes the activity's fields directly. Those
 * fields must therefore stay non-private, stay in this package, and keep the names used here.
 */
public class SettingActivity$$ViewBinder<T extends com.obvirel.car_modification.activity.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each block overwrites it before assigning the
    // matching field.
    View view;
    // In ButterKnife, findRequiredView throws when the id is absent from the source, and the
    // quoted field description names the culprit in the message. castView throws when the view is
    // not the declared type, and its result is discarded because the plain cast on the next line
    // performs the assignment.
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

    // viewButtom is declared as a plain View, so no castView check is needed and the found view is
    // stored as is.
    view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;

    // The WebView is bound like any other view, so the layout must contain it even though the
    // activity never reads this field.
    view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    finder.castView(view, R.id.webView, "field 'webView'");
    target.webView = (WebView) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_zhanghao, "field 'RlZhanghao'");
    finder.castView(view, R.id.Rl_zhanghao, "field 'RlZhanghao'");
    target.RlZhanghao = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Tv_smrz, "field 'TvSmrz'");
    finder.castView(view, R.id.Tv_smrz, "field 'TvSmrz'");
    target.TvSmrz = (TextView) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_smrz, "field 'RlSmrz'");
    finder.castView(view, R.id.Rl_smrz, "field 'RlSmrz'");
    target.RlSmrz = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Tv_appdata, "field 'TvAppdata'");
    finder.castView(view, R.id.Tv_appdata, "field 'TvAppdata'");
    target.TvAppdata = (TextView) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_clean, "field 'RlClean'");
    finder.castView(view, R.id.Rl_clean, "field 'RlClean'");
    target.RlClean = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_private, "field 'RlPrivate'");
    finder.castView(view, R.id.Rl_private, "field 'RlPrivate'");
    target.RlPrivate = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_xieyi, "field 'RlXieyi'");
    finder.castView(view, R.id.Rl_xieyi, "field 'RlXieyi'");
    target.RlXieyi = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Tv_beshangjia, "field 'TvBeshangjia'");
    finder.castView(view, R.id.Tv_beshangjia, "field 'TvBeshangjia'");
    target.TvBeshangjia = (TextView) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_version, "field 'RlVersion'");
    finder.castView(view, R.id.Rl_version, "field 'RlVersion'");
    target.RlVersion = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.Rl_change, "field 'RlChange'");
    finder.castView(view, R.id.Rl_change, "field 'RlChange'");
    target.RlChange = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.exitLogin_Rl, "field 'exitLoginRl'");
    finder.castView(view, R.id.exitLogin_Rl, "field 'exitLoginRl'");
    target.exitLoginRl = (RelativeLayout) view;

    view = (View) finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;

    // TvLogin is the label whose text onResume switches between log in and log out.
    view = (View) finder.findRequiredView(source, R.id.Tv_login, "field 'TvLogin'");
    finder.castView(view, R.id.Tv_login, "field 'TvLogin'");
    target.TvLogin = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here. When a binding is added or removed above, this
    // list must change with it so that no view reference is left behind.
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.webView = null;
    target.RlZhanghao = null;
    target.TvSmrz = null;
    target.RlSmrz = null;
    target.TvAppdata = null;
    target.RlClean = null;
    target.RlPrivate = null;
    target.RlXieyi = null;
    target.TvBeshangjia = null;
    target.RlVersion = null;
    target.RlChange = null;
    target.exitLoginRl = null;
    target.llyContent = null;
    target.TvLogin = null;
  }
}
