/*
 * Binds fourteen views from the inflated layout into the package-private fields of
 * Store_Detail_Activity, and unbind sets the same fields back to null. Each field is filled by a
 * lookup on source by resource id, checked and cast to the field's declared type. The activity
 * reads these fields only after bind has run, since its initView and network callback call methods
 * on them directly.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The bound on T keeps the field assignments in bind and unbind type-checked against
 * Store_Detail_Activity and its subclasses.
 */
public class Store_Detail_Activity$$ViewBinder<T extends Store_Detail_Activity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup is given the field name as text. Every field except viewButtom also passes through
   * finder.castView before its cast. A view of another type in the layout makes the cast throw
   * ClassCastException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // One local variable is reused by every lookup, so each pair of find and cast lines must refer
    // to the same id or a field would get another view.
    View view;
    // The required lookup fails at bind time when the id is absent from source, so a layout edit
    // that drops one of these ids breaks the screen on open rather than leaving a null field.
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
    // This field's declared type is plain View, so any view with this id is accepted.
    target.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    finder.castView(view, R.id.banner, "field 'banner'");
    target.banner = (Banner) view;
    view = finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    finder.castView(view, R.id.Re_list, "field 'ReList'");
    target.ReList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    finder.castView(view, R.id.main_content, "field 'mainContent'");
    target.mainContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_storeName, "field 'TvStoreName'");
    finder.castView(view, R.id.Tv_storeName, "field 'TvStoreName'");
    target.TvStoreName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_storePhone, "field 'TvStorePhone'");
    finder.castView(view, R.id.Tv_storePhone, "field 'TvStorePhone'");
    target.TvStorePhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_storeDistance, "field 'TvStoreDistance'");
    finder.castView(view, R.id.Tv_storeDistance, "field 'TvStoreDistance'");
    target.TvStoreDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_storeAddress, "field 'TvStoreAddress'");
    finder.castView(view, R.id.Tv_storeAddress, "field 'TvStoreAddress'");
    target.TvStoreAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.Img_Copy, "field 'ImgCopy'");
    finder.castView(view, R.id.Img_Copy, "field 'ImgCopy'");
    target.ImgCopy = (ImageView) view;
  }

  /**
   * Nulls exactly the fourteen fields assigned in bind, in the same order. Code in the activity
   * that reads one of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.banner = null;
    target.ReList = null;
    target.mainContent = null;
    target.TvStoreName = null;
    target.TvStorePhone = null;
    target.TvStoreDistance = null;
    target.TvStoreAddress = null;
    target.sc = null;
    target.ImgCopy = null;
  }
}
