/*
 * Fills and clears the six view fields of AboutUsAndUseClausesActivity under ButterKnife's
 * ViewBinder contract. bind looks each id up in source with findRequiredView and casts it into its
 * field, and unbind sets the same six fields back to null.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class AboutUsAndUseClausesActivity$$ViewBinder<T extends AboutUsAndUseClausesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id makes findRequiredView fail with the quoted field description in its message,
     * and a view of the wrong type makes the cast throw. The layout must therefore provide all six
     * ids with matching widget types.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        // viewButtom skips the finder.castView call that every other field goes through.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        // This is the same view that AboutUsAndUseClausesActivity also fetches by R.id.webView
        // into a separate field.
        view = (View) finder.findRequiredView(source, R.id.webView, "field 'webView'");
        finder.castView(view, R.id.webView, "field 'webView'");
        target.webView = (WebView) view;
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.webView = null;
    }
}
