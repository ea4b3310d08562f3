package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

import e.a;

/**
 * Writes the fragment's package-private view fields directly. That is why it sits in the same
 * package and T is bounded by Goods_refundFragment.
 */
public class Goods_refundFragment$$ViewBinder<T extends com.obvirel.car_modification.fragment.Goods_refundFragment> implements a.c_2<T> {
  @Override
  public void bind(final a.b finder, final T target, Object source) {
    View view;
    // Each cast throws ClassCastException if the view under that id has another type in the
    // inflated layout.
    view = finder.b(source, R.id.Tv_Time, "field 'TvTime'");
    finder.a(view,R.id.Tv_Time, "field 'TvTime'");
    target.TvTime = (TextView)view;
    view = finder.b(source, R.id.Ll_selectTime, "field 'LlSelectTime'");
    finder.a(view,R.id.Ll_selectTime, "field 'LlSelectTime'");
    target.LlSelectTime = (LinearLayout)view;
    view = finder.b(source, R.id.Ll_nodata, "field 'LlNodata'");
    finder.a(view,R.id.Ll_nodata, "field 'LlNodata'");
    target.LlNodata = (LinearLayout)view;
    view = finder.b(source, R.id.listView, "field 'listView'");
    finder.a(view,R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView)view;
    view = finder.b(source, R.id.lly_content, "field 'llyContent'");
    finder.a(view,R.id.lly_content, "field 'llyContent'");
    target.llyContent = (FrameLayout)view;
  }

  @Override
  public void unbind(T target) {
    // Once this runs the fields are null, which is why getORDERLIST null-checks LlNodata and
    // listView.
    target.TvTime = null;
    target.LlSelectTime = null;
    target.LlNodata = null;
    target.listView = null;
    target.llyContent = null;
  }
}
