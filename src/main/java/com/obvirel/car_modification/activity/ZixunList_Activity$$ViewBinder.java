/*
 * Binds the views of the news-list screen to its activity fields and clears them again. bind looks
 * up each id in the given source, with the quoted field name used in ButterKnife's error if a view
 * is missing or of the wrong type. unbind sets the same seven fields back to null.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Generic over the activity type so that subclasses can reuse the same bindings.
 */
public class ZixunList_Activity$$ViewBinder<T extends ZixunList_Activity> implements ButterKnife.ViewBinder<T> {
  @Override  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The field is a plain View, so no cast check is needed before storing it.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    finder.castView(view, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
    finder.castView(view, R.id.Ll_nogg, "field 'LlNogg'");
    target.LlNogg = (LinearLayout) view;
  }

  /**
   * Drops exactly the references that bind set, so a destroyed activity holds no views through
   * these fields.
   */
  @Override  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.listView = null;
    target.LlNogg = null;
  }
}
