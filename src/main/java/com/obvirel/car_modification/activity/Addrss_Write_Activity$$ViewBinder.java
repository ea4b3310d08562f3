/*
 * Binds the sixteen view fields of Addrss_Write_Activity to the views with matching ids in
 * whatever hierarchy the finder searches, and clears them again. ButterKnife.bind(this) in the
 * activity's onCreate leads to bind, so it runs after setContentView has built the views. bind and
 * unbind handle the same sixteen fields, so a field added to one method must also be added to the
 * other.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

public class Addrss_Write_Activity$$ViewBinder<T extends Addrss_Write_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through finder.findRequiredView, so every id must be present in the bound
   * layout. The description string, such as "field 'ivBack'", names the field in the error
   * ButterKnife raises when that id cannot be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ViewTop and viewButtom are stored as plain View with no second finder call and no cast.
    // Every other field gets finder.castView and then a cast to its declared type.
    view = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
    // castView is called before the explicit cast, with the same id and description, so a view of
    // the wrong type is reported against the field name. Its return value is not used here.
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
    view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (NestedScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
    finder.castView(view, R.id.Rl_buttom, "field 'RlButtom'");
    target.RlButtom = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    finder.castView(view, R.id.et_name, "field 'etName'");
    target.etName = (ClearEditText) view;
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    finder.castView(view, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (ClearEditText) view;
    // Despite the et_ prefix, et_addess is bound as a plain TextView, not a ClearEditText, because
    // the activity fills it from the area picker rather than from typing.
    view = (View) finder.findRequiredView(source, R.id.et_addess, "field 'etAddess'");
    finder.castView(view, R.id.et_addess, "field 'etAddess'");
    target.etAddess = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    finder.castView(view, R.id.et_number, "field 'etNumber'");
    target.etNumber = (ClearEditText) view;
    view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    finder.castView(view, R.id.et_code, "field 'etCode'");
    target.etCode = (ClearEditText) view;
    view = (View) finder.findRequiredView(source, R.id.Img_default, "field 'ImgDefault'");
    finder.castView(view, R.id.Img_default, "field 'ImgDefault'");
    target.ImgDefault = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_save, "field 'TvSave'");
    finder.castView(view, R.id.Tv_save, "field 'TvSave'");
    target.TvSave = (TextView) view;
  }

  /**
   * Nulls the same sixteen fields that bind sets, so the activity stops referring to its views
   * once unbinding has happened.
   */
  @Override public void unbind(T target) {
    target.ViewTop = null;
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.RlTop = null;
    target.sc = null;
    target.RlButtom = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddess = null;
    target.etNumber = null;
    target.etCode = null;
    target.ImgDefault = null;
    target.TvSave = null;
  }
}
