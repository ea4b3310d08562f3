/*
 * Binds the order-detail screen's layout views into the package-private fields of
 * Order_DetailActivity and clears them again. Each bind step looks up one id in source through the
 * finder, checks the view's type where the field is narrower than View, and stores it on the
 * target. unbind nulls the same 35 fields that bind fills. The activity must call ButterKnife.bind
 * after setContentView so that every id below already exists in its view tree.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * T is bounded by Order_DetailActivity, so this binder can write that activity's fields directly,
 * and they must stay visible in this package for the assignments to compile.
 */
public class Order_DetailActivity$$ViewBinder<T extends Order_DetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Fills fields in layout-id order, reusing one local. Any required id that is missing from
   * source stops binding with an error naming the field. Fields bound before that point stay set,
   * and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ViewTop is declared as a plain View, so it takes no castView check and is stored as
    // returned.
    view = finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
    // findRequiredView fails instead of returning null when the id is absent. Its description
    // string is what the error reports, so it should keep naming the target field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView is called only for its type check, which fails with the same field description if
    // the view is not an ImageView. Its return value is discarded, and the field is set by the
    // ordinary cast on the next line.
    finder.castView(view, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) view;
    view = finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
    finder.castView(view, R.id.back_title, "field 'backTitle'");
    target.backTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    finder.castView(view, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
    finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = (TextView) view;
    // Like ViewTop, viewButtom and ViewLogisticsCode are typed View, so these three skip the type
    // check.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'RlAddress'");
    finder.castView(view, R.id.Rl_address, "field 'RlAddress'");
    target.RlAddress = (RelativeLayout) view;
    // The RecyclerView stored here is the one the activity later gives a layout manager and the
    // order-item adapter.
    view = finder.findRequiredView(source, R.id.Recy_imgList, "field 'RecyImgList'");
    finder.castView(view, R.id.Recy_imgList, "field 'RecyImgList'");
    target.RecyImgList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    finder.castView(view, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    target.tvOrdertitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ordernotitle, "field 'tvOrdernotitle'");
    finder.castView(view, R.id.tv_ordernotitle, "field 'tvOrdernotitle'");
    target.tvOrdernotitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_noAddress, "field 'TvNoAddress'");
    finder.castView(view, R.id.Tv_noAddress, "field 'TvNoAddress'");
    target.TvNoAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_name, "field 'TvName'");
    finder.castView(view, R.id.Tv_name, "field 'TvName'");
    target.TvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_phone, "field 'TvPhone'");
    finder.castView(view, R.id.Tv_phone, "field 'TvPhone'");
    target.TvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_address, "field 'TvAddress'");
    finder.castView(view, R.id.Tv_address, "field 'TvAddress'");
    target.TvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.Ll_hasAddress, "field 'LlHasAddress'");
    finder.castView(view, R.id.Ll_hasAddress, "field 'LlHasAddress'");
    target.LlHasAddress = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.TvPrice, "field 'TvPrice'");
    finder.castView(view, R.id.TvPrice, "field 'TvPrice'");
    target.TvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tvyunfei, "field 'Tvyunfei'");
    finder.castView(view, R.id.Tvyunfei, "field 'Tvyunfei'");
    target.Tvyunfei = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tvbeizhu, "field 'Tvbeizhu'");
    finder.castView(view, R.id.Tvbeizhu, "field 'Tvbeizhu'");
    target.Tvbeizhu = (TextView) view;
    view = finder.findRequiredView(source, R.id.TvOrderNo, "field 'TvOrderNo'");
    finder.castView(view, R.id.TvOrderNo, "field 'TvOrderNo'");
    target.TvOrderNo = (TextView) view;
    view = finder.findRequiredView(source, R.id.Img_Copy, "field 'ImgCopy'");
    finder.castView(view, R.id.Img_Copy, "field 'ImgCopy'");
    target.ImgCopy = (ImageView) view;
    view = finder.findRequiredView(source, R.id.TvOrderCreateTime, "field 'TvOrderCreateTime'");
    finder.castView(view, R.id.TvOrderCreateTime, "field 'TvOrderCreateTime'");
    target.TvOrderCreateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_OrderStutas, "field 'TvOrderStutas'");
    finder.castView(view, R.id.Tv_OrderStutas, "field 'TvOrderStutas'");
    target.TvOrderStutas = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_Ordertime, "field 'TvOrdertime'");
    finder.castView(view, R.id.Tv_Ordertime, "field 'TvOrdertime'");
    target.TvOrdertime = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_updateaddress, "field 'TvUpdateaddress'");
    finder.castView(view, R.id.Tv_updateaddress, "field 'TvUpdateaddress'");
    target.TvUpdateaddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_cancleorder, "field 'TvCancleorder'");
    finder.castView(view, R.id.Tv_cancleorder, "field 'TvCancleorder'");
    target.TvCancleorder = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_goPay, "field 'TvGoPay'");
    finder.castView(view, R.id.Tv_goPay, "field 'TvGoPay'");
    target.TvGoPay = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_delete, "field 'TvDelete'");
    finder.castView(view, R.id.Tv_delete, "field 'TvDelete'");
    target.TvDelete = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_tixing, "field 'TvTixing'");
    finder.castView(view, R.id.Tv_tixing, "field 'TvTixing'");
    target.TvTixing = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_refundcount, "field 'tvRefundcount'");
    finder.castView(view, R.id.tv_refundcount, "field 'tvRefundcount'");
    target.tvRefundcount = (TextView) view;
    // LlOrderBg is a LinearLayout because the activity swaps its background drawable per order
    // status.
    view = finder.findRequiredView(source, R.id.Ll_orderBg, "field 'LlOrderBg'");
    finder.castView(view, R.id.Ll_orderBg, "field 'LlOrderBg'");
    target.LlOrderBg = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_querenshouhuo, "field 'TvQuerenshouhuo'");
    finder.castView(view, R.id.Tv_querenshouhuo, "field 'TvQuerenshouhuo'");
    target.TvQuerenshouhuo = (TextView) view;
    // ViewLogisticsCode and Ll_logisticsCode are bound separately because the activity shows both
    // together once the status reaches 2 or higher.
    view = finder.findRequiredView(source, R.id.View_logisticsCode, "field 'ViewLogisticsCode'");
    target.ViewLogisticsCode = view;
    view = finder.findRequiredView(source, R.id.TvlogisticsCode, "field 'TvlogisticsCode'");
    finder.castView(view, R.id.TvlogisticsCode, "field 'TvlogisticsCode'");
    target.TvlogisticsCode = (TextView) view;
    view = finder.findRequiredView(source, R.id.Ll_logisticsCode, "field 'LlLogisticsCode'");
    finder.castView(view, R.id.Ll_logisticsCode, "field 'LlLogisticsCode'");
    target.LlLogisticsCode = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields bind assigned, so the activity holds no view references after
   * unbinding. A field added to bind must also be cleared here, or its view stays reachable from
   * the target.
   */
  @Override public void unbind(T target) {
    target.ViewTop = null;
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.RlTop = null;
    target.RlAddress = null;
    target.RecyImgList = null;
    target.tvOrdertitle = null;
    target.tvOrdernotitle = null;
    target.TvNoAddress = null;
    target.TvName = null;
    target.TvPhone = null;
    target.TvAddress = null;
    target.LlHasAddress = null;
    target.TvPrice = null;
    target.Tvyunfei = null;
    target.Tvbeizhu = null;
    target.TvOrderNo = null;
    target.ImgCopy = null;
    target.TvOrderCreateTime = null;
    target.TvOrderStutas = null;
    target.TvOrdertime = null;
    target.TvUpdateaddress = null;
    target.TvCancleorder = null;
    target.TvGoPay = null;
    target.TvDelete = null;
    target.TvTixing = null;
    target.tvRefundcount = null;
    target.LlOrderBg = null;
    target.TvQuerenshouhuo = null;
    target.ViewLogisticsCode = null;
    target.TvlogisticsCode = null;
    target.LlLogisticsCode = null;
  }
}
