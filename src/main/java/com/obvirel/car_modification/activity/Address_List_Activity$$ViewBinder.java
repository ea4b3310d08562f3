/*
 * Binds the address-list layout's views into the fields of an Address_List_Activity, or a
 * subclass, and clears them again. bind fetches eleven required ids from source, passes nine of
 * them through finder.castView and casts them to ImageView, TextView, RelativeLayout, RecyclerView
 * or NestedScrollView before storing them. unbind nulls the same eleven fields.
 * Address_List_Activity runs ButterKnife.bind right after
 * setContentView(R.layout.ac_address_list), so each id must be present in that layout.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Address_List_Activity$$ViewBinder<T extends Address_List_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ViewTop and viewButtom are the only fields assigned without a following finder.castView call. They
    // are cast to plain View, so any view type in the layout fits them.
    view = finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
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
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    finder.castView(view, R.id.Re_list, "field 'ReList'");
    // Re_list must be a RecyclerView in the layout, since Address_List_Activity.initView sets its
    // layout manager and adapter right after binding.
    target.ReList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
    finder.castView(view, R.id.Rl_buttom, "field 'RlButtom'");
    target.RlButtom = (RelativeLayout) view;
    // TvAdd and ivBack are the two views the activity attaches click handling to, so both casts
    // must succeed before the screen can respond to taps.
    view = finder.findRequiredView(source, R.id.Tv_add, "field 'TvAdd'");
    finder.castView(view, R.id.Tv_add, "field 'TvAdd'");
    target.TvAdd = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // After these nulls, running initView or onClick again throws NullPointerException, because
    // both dereference the bound fields.
    target.ViewTop = null;
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.RlTop = null;
    target.ReList = null;
    target.sc = null;
    target.RlButtom = null;
    target.TvAdd = null;
  }
}
