/*
 * Binds the order screen's six view fields (back icon, titles, tab strip and pager) by resource id
 * and nulls them on unbind.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class OrderList_Activity$$ViewBinder<T extends OrderList_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    finder.castView(view, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) view;
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    finder.castView(view, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) view;
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.tabs = null;
    target.viewpager = null;
  }
}
