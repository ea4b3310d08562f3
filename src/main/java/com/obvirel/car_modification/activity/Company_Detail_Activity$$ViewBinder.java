/*
 * Fills the view fields of a Company_Detail_Activity from its layout and clears them again. bind
 * looks up each view by its resource id and assigns it to the matching field. unbind sets the same
 * eight fields back to null, so it pairs with bind. bind must run after the target's content view
 * is set, or the lookups find nothing.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Company_Detail_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.Company_Detail_Activity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from source, so every
    // id bound here must exist in the inflated layout.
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
    // viewButtom is declared as a plain View, so it is assigned without a castView check or a
    // narrowing cast.
    view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    finder.castView(view, R.id.banner, "field 'banner'");
    target.banner = (Banner) view;
    view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    finder.castView(view, R.id.Re_list, "field 'ReList'");
    target.ReList = (RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    finder.castView(view, R.id.main_content, "field 'mainContent'");
    target.mainContent = (LinearLayout) view;
  }

  /**
   * Any field added to bind needs a matching null assignment here, or the view stays referenced.
   */
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.banner = null;
    target.ReList = null;
    target.mainContent = null;
  }

}
