/*
 * Copies each view found under the given source into the matching field of a StoreList_Activity,
 * and clears the same fields again on unbind. bind uses required lookups by resource id through
 * the Finder and checks each view's type with castView before assigning it. unbind nulls every
 * field that bind set, so the activity stops holding its views.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

/**
 * Binds the views of {@link StoreList_Activity} to its fields by id.
 */
public class StoreList_Activity$$ViewBinder<T extends StoreList_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field description only names the field in the Finder's error report. Each lookup is
   * independent and reuses the local view variable, so the order of the fourteen bindings does not
   * matter.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // viewButtom is declared as a plain View, so any view type is accepted and no castView check
    // is made.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    // Field names such as TvUpdate and LlNogg keep the capitalisation of their ids, and the
    // activity declares them under exactly these names.
    view = finder.findRequiredView(source, R.id.Tv_update, "field 'TvUpdate'");
    finder.castView(view, R.id.Tv_update, "field 'TvUpdate'");
    target.TvUpdate = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_location, "field 'TvLocation'");
    finder.castView(view, R.id.Tv_location, "field 'TvLocation'");
    target.TvLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext'");
    finder.castView(view, R.id.search_edittext, "field 'searchEdittext'");
    target.searchEdittext = (ClearEditText) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    finder.castView(view, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
    finder.castView(view, R.id.Ll_nogg, "field 'LlNogg'");
    target.LlNogg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Ll_search, "field 'LlSearch'");
    finder.castView(view, R.id.Ll_search, "field 'LlSearch'");
    target.LlSearch = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_city, "field 'TvCity'");
    finder.castView(view, R.id.Tv_city, "field 'TvCity'");
    target.TvCity = (TextView) view;
  }

  /**
   * Must clear the same fields that bind assigns; a field bound above but missing here would keep
   * its view reachable from the activity after unbind.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.TvUpdate = null;
    target.TvLocation = null;
    target.searchEdittext = null;
    target.listView = null;
    target.LlNogg = null;
    target.sc = null;
    target.llyContent = null;
    target.LlSearch = null;
    target.TvCity = null;
  }
}
