/*
 * Binds Outstanding_AccountFragment's five view fields from the inflated layout and clears them
 * again on unbind. The fragment's onCreateView reaches bind through ButterKnife.bind, so these
 * fields are null before that call and after unbind.
 */
package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

public class Outstanding_AccountFragment$$ViewBinder<T extends com.obvirel.car_modification.fragment.Outstanding_AccountFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each id goes through findRequiredView and then castView, so a layout that lacks one of
        // these ids stops binding with an error naming the field in the quoted text. A view of the
        // wrong class fails the same way.
        view = finder.findRequiredView(source, R.id.Tv_Time, "field 'TvTime'");
        finder.castView(view, R.id.Tv_Time, "field 'TvTime'");
        target.TvTime = (TextView)view;
        view = finder.findRequiredView(source, R.id.Ll_selectTime, "field 'LlSelectTime'");
        finder.castView(view, R.id.Ll_selectTime, "field 'LlSelectTime'");
        target.LlSelectTime = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.Ll_nodata, "field 'LlNodata'");
        finder.castView(view, R.id.Ll_nodata, "field 'LlNodata'");
        target.LlNodata = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        finder.castView(view, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView)view;
        view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
        finder.castView(view, R.id.lly_content, "field 'llyContent'");
        target.llyContent = (FrameLayout)view;
    }

    @Override public void unbind(T target) {
        // Unbind nulls the same five fields. Network callbacks that run later see null, which is
        // why the fragment checks several of these fields before using them.
        target.TvTime = null;
        target.LlSelectTime = null;
        target.LlNodata = null;
        target.listView = null;
        target.llyContent = null;
    }
}
