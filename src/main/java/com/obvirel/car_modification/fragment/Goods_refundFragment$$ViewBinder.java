/*
 * Attaches the refund fragment's five layout views to its fields and removes them again. bind
 * finds each view by resource id with the Finder, which insists the view exists, verifies its type
 * with castView and assigns it by cast. unbind sets those five fields back to null.
 */
package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Because the fields are assigned directly, the fragment must keep them non-private and this
 * binder must live in its package.
 */
public class Goods_refundFragment$$ViewBinder<T extends com.obvirel.car_modification.fragment.Goods_refundFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, so a lookup that fails points at the right one.
    view = finder.findRequiredView(source, R.id.Tv_Time, "field 'TvTime'");
    finder.castView(view,R.id.Tv_Time, "field 'TvTime'");
    target.TvTime = (TextView)view;
    view = finder.findRequiredView(source, R.id.Ll_selectTime, "field 'LlSelectTime'");
    finder.castView(view,R.id.Ll_selectTime, "field 'LlSelectTime'");
    target.LlSelectTime = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.Ll_nodata, "field 'LlNodata'");
    finder.castView(view,R.id.Ll_nodata, "field 'LlNodata'");
    target.LlNodata = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    finder.castView(view,R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView)view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view,R.id.lly_content, "field 'llyContent'");
    target.llyContent = (FrameLayout)view;
  }

  @Override
  public void unbind(T target) {
    // Once these are null, callbacks that arrive late find no views, which is why the fragment's
    // callbacks check listView and LlNodata first.
    target.TvTime = null;
    target.LlSelectTime = null;
    target.LlNodata = null;
    target.listView = null;
    target.llyContent = null;
  }
}
