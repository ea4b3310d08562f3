/*
 * Connects ShopDetail_Activity's view fields to the views of its layout. bind looks up each id
 * through the Finder and assigns the result to the field of the same label. unbind sets the same
 * eighteen fields back to null. So the activity can use these fields only after bind and before
 * unbind. An id or field added to the layout or the activity has to be added to both methods here.
 */
package com.obvirel.car_modification.activity;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * T is bounded by ShopDetail_Activity rather than fixed to it, so the same binder also accepts a
 * subclass, which inherits these fields.
 */
public class ShopDetail_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.ShopDetail_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null. A missing iv_back fails binding here, so the activity
    // never runs with ivBack unset.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The plain Java cast throws ClassCastException if the layout puts a different widget type
    // under this id.
    target.ivBack = (android.widget.ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
    finder.castView(view, R.id.back_title, "field 'backTitle'");
    target.backTitle = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    finder.castView(view, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
    finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = (android.widget.TextView) view;
    // viewButtom is declared as a plain View, so it is assigned straight from the lookup with no
    // castView call and no widget cast.
    target.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    view = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = (android.widget.RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    finder.castView(view, R.id.banner, "field 'banner'");
    // The banner field has the carousel's own Banner type, so the layout must use that widget
    // under R.id.banner.
    target.banner = (com.youth.banner.Banner) view;
    view = (View) finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    finder.castView(view, R.id.Re_list, "field 'ReList'");
    target.ReList = (androidx.recyclerview.widget.RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.Re_miaoshu, "field 'ReMiaoshu'");
    finder.castView(view, R.id.Re_miaoshu, "field 'ReMiaoshu'");
    target.ReMiaoshu = (androidx.recyclerview.widget.RecyclerView) view;
    view = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (androidx.core.widget.NestedScrollView) view;
    view = (View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    finder.castView(view, R.id.main_content, "field 'mainContent'");
    target.mainContent = (android.widget.RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_kefu, "field 'TvKefu'");
    finder.castView(view, R.id.Tv_kefu, "field 'TvKefu'");
    target.TvKefu = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_addcart, "field 'TvAddcart'");
    finder.castView(view, R.id.Tv_addcart, "field 'TvAddcart'");
    target.TvAddcart = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_buy, "field 'TvBuy'");
    finder.castView(view, R.id.Tv_buy, "field 'TvBuy'");
    target.TvBuy = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_price, "field 'TvPrice'");
    finder.castView(view, R.id.Tv_price, "field 'TvPrice'");
    target.TvPrice = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_title, "field 'TvTitle'");
    finder.castView(view, R.id.Tv_title, "field 'TvTitle'");
    target.TvTitle = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Tv_gdscommitment, "field 'TvGdscommitment'");
    finder.castView(view, R.id.Tv_gdscommitment, "field 'TvGdscommitment'");
    target.TvGdscommitment = (android.widget.TextView) view;
    view = (View) finder.findRequiredView(source, R.id.Ll_go_cart, "field 'LlGoCart'");
    finder.castView(view, R.id.Ll_go_cart, "field 'LlGoCart'");
    target.LlGoCart = (android.widget.LinearLayout) view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views. Any code that runs after
    // unbind and reads these fields gets null.
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.RlTop = null;
    target.banner = null;
    target.ReList = null;
    target.ReMiaoshu = null;
    target.sc = null;
    target.mainContent = null;
    target.TvKefu = null;
    target.TvAddcart = null;
    target.TvBuy = null;
    target.TvPrice = null;
    target.TvTitle = null;
    target.TvGdscommitment = null;
    target.LlGoCart = null;
  }
}
