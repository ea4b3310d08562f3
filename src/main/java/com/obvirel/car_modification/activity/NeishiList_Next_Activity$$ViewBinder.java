package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import e.a;

/**
 * Fills each view field of NeishiList_Next_Activity by layout id, and unbind clears them. Every id
 * must exist in the bound layout, and each cast must match that view's class, or bind throws
 * ClassCastException.
 */
public class NeishiList_Next_Activity$$ViewBinder<T extends NeishiList_Next_Activity>
    implements a.c_2<T> {

  @Override
  public void bind(final a.b finder, final T target, Object source) {
    View view;
    view = (View) finder.b(source, R.id.iv_back, "field 'ivBack'");
    finder.a(view, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = (View) finder.b(source, R.id.back_title, "field 'backTitle'");
    finder.a(view, R.id.back_title, "field 'backTitle'");
    target.backTitle = (TextView) view;
    view = (View) finder.b(source, R.id.tv_right, "field 'tvRight'");
    finder.a(view, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = (View) finder.b(source, R.id.tv_right_add, "field 'tvRightAdd'");
    finder.a(view, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = (TextView) view;
    // viewButtom is the only field here without the finder.a call that follows every other lookup.
    view = (View) finder.b(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = (View) view;
    view = (View) finder.b(source, R.id.search_edittext, "field 'searchEdittext'");
    finder.a(view, R.id.search_edittext, "field 'searchEdittext'");
    target.searchEdittext = (ClearEditText) view;
    view = (View) finder.b(source, R.id.Ll_search, "field 'LlSearch'");
    finder.a(view, R.id.Ll_search, "field 'LlSearch'");
    target.LlSearch = (LinearLayout) view;
    view = (View) finder.b(source, R.id.listView, "field 'listView'");
    finder.a(view, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = (View) finder.b(source, R.id.Ll_nogg, "field 'LlNogg'");
    finder.a(view, R.id.Ll_nogg, "field 'LlNogg'");
    target.LlNogg = (LinearLayout) view;
    view = (View) finder.b(source, R.id.sc, "field 'sc'");
    finder.a(view, R.id.sc, "field 'sc'");
    target.sc = (ScrollView) view;
    view = (View) finder.b(source, R.id.lly_content, "field 'llyContent'");
    finder.a(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = (View) finder.b(source, R.id.LL_search, "field 'LLSearch'");
    finder.a(view, R.id.LL_search, "field 'LLSearch'");
    target.LLSearch = (LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.searchEdittext = null;
    target.LlSearch = null;
    target.listView = null;
    target.LlNogg = null;
    target.sc = null;
    target.llyContent = null;
    target.LLSearch = null;
  }
}
