/*
 * Connects ShoppingCart_Fragment's view fields to its inflated layout. bind looks up each view by
 * its R.id in the source view, checks its type and stores it in the matching field of the target,
 * and unbind sets the same fields back to null. ButterKnife.bind(this, rootview) in the fragment's
 * onCreateView runs bind, so every field here is set before the rest of onCreateView uses it.
 */
package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;

/**
 * Generic over T extends ShoppingCart_Fragment, so it also binds a subclass of the fragment. It
 * writes the target's fields directly, which is why those fields in the fragment are
 * package-private rather than private.
 */
public class ShoppingCart_Fragment$$ViewBinder<T extends ShoppingCart_Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each field takes its value from it before the next
        // findRequiredView overwrites it.
        View view;
        // findRequiredView fails with an error that names the quoted field when source has no view
        // with this id. A layout missing any of these ids therefore stops binding at that view.
        view = (View) finder.findRequiredView(source, R.id.listView, "field 'mListView'");
        // castView checks the view against the field's type and uses the same description in its
        // error. Its return value is discarded, and the explicit cast on the next line does the
        // assignment.
        finder.castView(view,R.id.listView, "field 'mListView'");
        target.mListView = (PullToRefreshListView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_selectall, "field 'TvSelectall'");
        finder.castView(view,R.id.Tv_selectall, "field 'TvSelectall'");
        target.TvSelectall = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_manage, "field 'tv_manage'");
        finder.castView(view,R.id.tv_manage, "field 'tv_manage'");
        target.tv_manage = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'Rl_top'");
        finder.castView(view,R.id.Rl_top, "field 'Rl_top'");
        target.Rl_top = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
        finder.castView(view,R.id.Ll_nogg, "field 'LlNogg'");
        target.LlNogg = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view,R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view,R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view,R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view,R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;
        // viewButtom is a plain View field, so it needs no castView check.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalsum, "field 'TvTotalsum'");
        finder.castView(view,R.id.Tv_totalsum, "field 'TvTotalsum'");
        target.TvTotalsum = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalpricets, "field 'TvTotalpricets'");
        finder.castView(view,R.id.Tv_totalpricets, "field 'TvTotalpricets'");
        target.TvTotalpricets = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_totalprice, "field 'TvTotalprice'");
        finder.castView(view,R.id.Tv_totalprice, "field 'TvTotalprice'");
        target.TvTotalprice = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_orderComit, "field 'TvOrderComit'");
        finder.castView(view,R.id.Tv_orderComit, "field 'TvOrderComit'");
        target.TvOrderComit = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(view,R.id.Rl_buttom, "field 'RlButtom'");
        target.RlButtom = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Ll_selectall, "field 'LlSelectall'");
        finder.castView(view,R.id.Ll_selectall, "field 'LlSelectall'");
        target.LlSelectall = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Ll_manage, "field 'Ll_manage'");
        finder.castView(view,R.id.Ll_manage, "field 'Ll_manage'");
        target.Ll_manage = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_deleteCart, "field 'TvDeleteCart'");
        finder.castView(view,R.id.Tv_deleteCart, "field 'TvDeleteCart'");
        target.TvDeleteCart = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Img_allselect, "field 'ImgAllselect'");
        finder.castView(view,R.id.Img_allselect, "field 'ImgAllselect'");
        target.ImgAllselect = (ImageView) view;
    }
    @Override
    public void unbind(T target) {
        target.mListView = null;
        target.TvSelectall = null;
        target.tv_manage = null;
        target.Rl_top = null;
        target.LlNogg = null;
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.TvTotalsum = null;
        target.TvTotalpricets = null;
        target.TvTotalprice = null;
        target.TvOrderComit = null;
        target.RlButtom = null;
        target.LlSelectall = null;
        target.Ll_manage = null;
        target.TvDeleteCart = null;
        target.ImgAllselect = null;
    }
}
