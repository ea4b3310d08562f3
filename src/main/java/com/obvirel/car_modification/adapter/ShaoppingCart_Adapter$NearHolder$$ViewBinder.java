/*
 * Fills the fields of ShaoppingCart_Adapter.NearHolder from an inflated cart row and nulls them on
 * unbind; ButterKnife picks this class by its name when the holder constructor calls
 * ButterKnife.bind. It covers the same nine views as the activity adapter's binder plus the nested
 * RecyclerView Re_list, so the row layout must contain all ten ids.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class ShaoppingCart_Adapter$NearHolder$$ViewBinder<T extends ShaoppingCart_Adapter.NearHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup stops binding with an error if its id is absent, and castView rejects a
    // view of the wrong type before the plain cast assigns it.
    view = finder.findRequiredView(source, R.id.Img_noAdd, "field 'Img_noAdd'");
    finder.castView(view, R.id.Img_noAdd, "field 'Img_noAdd'");
    target.Img_noAdd = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Img_Add, "field 'Img_Add'");
    finder.castView(view, R.id.Img_Add, "field 'Img_Add'");
    target.Img_Add = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Img_Icon, "field 'Img_Icon'");
    finder.castView(view, R.id.Img_Icon, "field 'Img_Icon'");
    target.Img_Icon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_checkImg, "field 'iv_checkImg'");
    finder.castView(view, R.id.iv_checkImg, "field 'iv_checkImg'");
    target.iv_checkImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Tv_title, "field 'Tv_title'");
    finder.castView(view, R.id.Tv_title, "field 'Tv_title'");
    target.Tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_price, "field 'Tv_price'");
    finder.castView(view, R.id.Tv_price, "field 'Tv_price'");
    target.Tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_count, "field 'Tv_count'");
    finder.castView(view, R.id.Tv_count, "field 'Tv_count'");
    target.Tv_count = (TextView) view;
    // Stored as a bare View, so no type check is made for this id.
    view = finder.findRequiredView(source, R.id.View_buttom, "field 'View_buttom'");
    target.View_buttom = view;
    view = finder.findRequiredView(source, R.id.Ll_checkImg, "field 'Ll_checkImg'");
    finder.castView(view, R.id.Ll_checkImg, "field 'Ll_checkImg'");
    target.Ll_checkImg = (RelativeLayout) view;
    // Re_list must be a RecyclerView in the layout; on every bind the adapter gives it a new
    // layout manager and a Shop_Guige_Adapter.
    view = finder.findRequiredView(source, R.id.Re_list, "field 'Re_list'");
    finder.castView(view, R.id.Re_list, "field 'Re_list'");
    target.Re_list = (RecyclerView) view;
  }

  @Override
  public void unbind(T target) {
    target.Img_noAdd = null;
    target.Img_Add = null;
    target.Img_Icon = null;
    target.iv_checkImg = null;
    target.Tv_title = null;
    target.Tv_price = null;
    target.Tv_count = null;
    target.View_buttom = null;
    target.Ll_checkImg = null;
    // Clears every field set in bind, Re_list included.
    target.Re_list = null;
  }
}
