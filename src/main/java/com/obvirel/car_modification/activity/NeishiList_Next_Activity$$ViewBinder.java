/*
 * Binds the list screen's twelve view fields to their views by resource id, and clears them again
 * on unbind. bind looks each id up in the given source and stores the result on the target
 * activity. unbind sets the same twelve fields back to null.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

public class NeishiList_Next_Activity$$ViewBinder<T extends NeishiList_Next_Activity>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Each field follows the same steps: a required lookup, a castView type check, then a direct
   * cast into the target field. A missing id therefore fails here with the quoted field name,
   * before the activity's initView runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the description text to name the field.
    // castView reports a view of the wrong type the same way; its return value is unused and the
    // cast on the next line does the assignment.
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
    // viewButtom is the only field here without the finder.castView call that follows every other lookup.
    view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = (View) finder.findRequiredView(source, R.id.search_edittext, "field 'searchEdittext'");
    finder.castView(view, R.id.search_edittext, "field 'searchEdittext'");
    target.searchEdittext = (ClearEditText) view;
    view = (View) finder.findRequiredView(source, R.id.Ll_search, "field 'LlSearch'");
    finder.castView(view, R.id.Ll_search, "field 'LlSearch'");
    target.LlSearch = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    finder.castView(view, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = (View) finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
    finder.castView(view, R.id.Ll_nogg, "field 'LlNogg'");
    target.LlNogg = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (ScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    // R.id.LL_search and R.id.Ll_search differ only by letter case and are separate ids, bound to
    // LLSearch and LlSearch respectively.
    view = (View) finder.findRequiredView(source, R.id.LL_search, "field 'LLSearch'");
    finder.castView(view, R.id.LL_search, "field 'LLSearch'");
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
