/*
 * Connects the views of NeishiList_Activity's layout to the activity's fields and releases them
 * again. bind looks up fourteen views by resource id through the ButterKnife Finder and stores
 * each one in the matching field of the target. unbind sets the same fourteen fields to null, so
 * the two methods must be changed together whenever a field is added or removed.
 */
package com.obvirel.car_modification.activity;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class NeishiList_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.NeishiList_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup uses findRequiredView, which fails with an error naming the field when the id is
    // absent from the source. The view then goes through castView with the same id and field text
    // before the plain cast into the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    finder.castView(view, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
    finder.castView(view, R.id.back_title, "field 'backTitle'");
    target.backTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    finder.castView(view, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
    finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = (android.widget.TextView) view;
    // viewButtom is declared as a plain View, so it is assigned straight from the lookup with no
    // cast step.
    target.viewButtom = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext'");
    finder.castView(view, R.id.search_edittext, "field 'searchEdittext'");
    target.searchEdittext = (com.obvirel.car_modification.ui.ClearEditText) view;
    view = finder.findRequiredView(source, R.id.Ll_search, "field 'LlSearch'");
    finder.castView(view, R.id.Ll_search, "field 'LlSearch'");
    target.LlSearch = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
    finder.castView(view, R.id.Ll_nogg, "field 'LlNogg'");
    target.LlNogg = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (android.widget.ScrollView) view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (android.widget.LinearLayout) view;
    // R.id.LL_search is a different id from R.id.Ll_search above, differing only in letter case,
    // and it fills the separate field LLSearch.
    view = finder.findRequiredView(source, R.id.LL_search, "field 'LLSearch'");
    finder.castView(view, R.id.LL_search, "field 'LLSearch'");
    target.LLSearch = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'listView'");
    finder.castView(view, R.id.list, "field 'listView'");
    target.listView = (android.widget.ListView) view;
    view = finder.findRequiredView(source, R.id.words, "field 'word'");
    finder.castView(view, R.id.words, "field 'word'");
    target.word = (com.obvirel.car_modification.words.view.WordsNavigation) view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    finder.castView(view, R.id.tv, "field 'tv'");
    target.tv = (android.widget.TextView) view;
  }

  /**
   * Clears every field that bind filled, so the activity no longer holds the views; the target
   * object itself stays alive.
   */
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.searchEdittext = null;
    target.LlSearch = null;
    target.LlNogg = null;
    target.sc = null;
    target.llyContent = null;
    target.LLSearch = null;
    target.listView = null;
    target.word = null;
    target.tv = null;
  }
}
