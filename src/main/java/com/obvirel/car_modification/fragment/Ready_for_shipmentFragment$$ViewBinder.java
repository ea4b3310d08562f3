/*
 * Copies five views of the fragment's inflated layout into its package-visible fields and clears
 * them again. bind is reached through ButterKnife.bind(this, view) in the fragment's onCreateView.
 * Every lookup goes through findRequiredView, so the layout must contain all five ids. castView's
 * result is discarded, and the plain cast on the next line does the assignment.
 */
package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Ready_for_shipmentFragment$$ViewBinder<T extends Ready_for_shipmentFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field for the finder's message if this id cannot be
        // resolved.
        view = finder.findRequiredView(source, R.id.Tv_Time, "field 'TvTime'");
        finder.castView(view, R.id.Tv_Time, "field 'TvTime'");
        target.TvTime = (TextView) view;

        view = finder.findRequiredView(source, R.id.Ll_selectTime, "field 'LlSelectTime'");
        finder.castView(view, R.id.Ll_selectTime, "field 'LlSelectTime'");
        target.LlSelectTime = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.Ll_nodata, "field 'LlNodata'");
        finder.castView(view, R.id.Ll_nodata, "field 'LlNodata'");
        target.LlNodata = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        finder.castView(view, R.id.listView, "field 'listView'");
        target.listView = (PullToRefreshListView) view;

        view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
        finder.castView(view, R.id.lly_content, "field 'llyContent'");
        target.llyContent = (FrameLayout) view;
    }

    @Override
    public void unbind(T target) {
        // Nulls the same five fields that bind set, so the fragment no longer holds these views.
        target.TvTime = null;
        target.LlSelectTime = null;
        target.LlNodata = null;
        target.listView = null;
        target.llyContent = null;
    }
}
