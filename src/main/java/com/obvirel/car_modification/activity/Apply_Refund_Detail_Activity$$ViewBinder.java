package com.obvirel.car_modification.activity;

import android.view.View;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Assigns the views of Apply_Refund_Detail_Activity by resource id. The target's fields are
 * package-private so this same-package class can write them directly.
 */
public class Apply_Refund_Detail_Activity$$ViewBinder<T extends Apply_Refund_Detail_Activity> implements a.c_2<T> {
  @Override
  public void bind(a.b finder, final T target, Object source) {
    // One variable is reused for every lookup. Each field's lookup result is consumed before the
    // next lookup overwrites it.
    View view;
    // Fields declared as plain View (ViewTop, viewButtom, ViewButtom, Viewtemp) take the looked-up
    // view directly. Typed fields go through a second finder call with the same id.
    view = finder.b(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
    view = finder.b(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.a(view, R.id.iv_back, "field 'ivBack'");
    view = finder.b(source, R.id.back_title, "field 'backTitle'");
    target.backTitle = finder.a(view, R.id.back_title, "field 'backTitle'");
    view = finder.b(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.a(view, R.id.tv_right, "field 'tvRight'");
    view = finder.b(source, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = finder.a(view, R.id.tv_right_add, "field 'tvRightAdd'");
    // R.id.view_buttom binds viewButtom, while R.id.View_buttom below binds ViewButtom. These are
    // two distinct ids and fields that differ only in case.
    view = finder.b(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.b(source, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = finder.a(view, R.id.Rl_top, "field 'RlTop'");
    view = finder.b(source, R.id.cancel_tools, "field 'cancelTools'");
    target.cancelTools = finder.a(view, R.id.cancel_tools, "field 'cancelTools'");
    view = finder.b(source, R.id.update_apply, "field 'updateApply'");
    target.updateApply = finder.a(view, R.id.update_apply, "field 'updateApply'");
    view = finder.b(source, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    target.tvOrdertitle = finder.a(view, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    view = finder.b(source, R.id.Re_list, "field 'ReList'");
    target.ReList = finder.a(view, R.id.Re_list, "field 'ReList'");
    view = finder.b(source, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
    target.TvSubmitBtn = finder.a(view, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
    view = finder.b(source, R.id.lly_content, "field 'llyContent'");
    target.llyContent = finder.a(view, R.id.lly_content, "field 'llyContent'");
    view = finder.b(source, R.id.Tv_tishi, "field 'TvTishi'");
    target.TvTishi = finder.a(view, R.id.Tv_tishi, "field 'TvTishi'");
    view = finder.b(source, R.id.Tv_tishiTime, "field 'TvTishiTime'");
    target.TvTishiTime = finder.a(view, R.id.Tv_tishiTime, "field 'TvTishiTime'");
    view = finder.b(source, R.id.Tv_stutasStr, "field 'TvStutasStr'");
    target.TvStutasStr = finder.a(view, R.id.Tv_stutasStr, "field 'TvStutasStr'");
    view = finder.b(source, R.id.Tv_strone, "field 'TvStrone'");
    target.TvStrone = finder.a(view, R.id.Tv_strone, "field 'TvStrone'");
    view = finder.b(source, R.id.Tv_strtwo, "field 'TvStrtwo'");
    target.TvStrtwo = finder.a(view, R.id.Tv_strtwo, "field 'TvStrtwo'");
    view = finder.b(source, R.id.Ll_refundtishi, "field 'LlRefundtishi'");
    target.LlRefundtishi = finder.a(view, R.id.Ll_refundtishi, "field 'LlRefundtishi'");
    view = finder.b(source, R.id.img_goods, "field 'imgGoods'");
    target.imgGoods = finder.a(view, R.id.img_goods, "field 'imgGoods'");
    view = finder.b(source, R.id.tv_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.a(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.b(source, R.id.tv_goodsCount, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.a(view, R.id.tv_goodsCount, "field 'tvGoodsCount'");
    view = finder.b(source, R.id.Re_guige_list, "field 'ReGuigeList'");
    target.ReGuigeList = finder.a(view, R.id.Re_guige_list, "field 'ReGuigeList'");
    view = finder.b(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.a(view, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    view = finder.b(source, R.id.Tv_tuikuang, "field 'TvTuikuang'");
    target.TvTuikuang = finder.a(view, R.id.Tv_tuikuang, "field 'TvTuikuang'");
    view = finder.b(source, R.id.Ll_goDetail, "field 'LlGoDetail'");
    target.LlGoDetail = finder.a(view, R.id.Ll_goDetail, "field 'LlGoDetail'");
    // This is the ViewButtom that REFUNDdetail always hides, not viewButtom.
    view = finder.b(source, R.id.View_buttom, "field 'ViewButtom'");
    target.ViewButtom = view;
    view = finder.b(source, R.id.tv_reasonStr, "field 'tvReasonStr'");
    target.tvReasonStr = finder.a(view, R.id.tv_reasonStr, "field 'tvReasonStr'");
    view = finder.b(source, R.id.tv_refundMoney, "field 'tvRefundMoney'");
    target.tvRefundMoney = finder.a(view, R.id.tv_refundMoney, "field 'tvRefundMoney'");
    view = finder.b(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.a(view, R.id.tv_note, "field 'tvNote'");
    view = finder.b(source, R.id.tv_refundTime, "field 'tvRefundTime'");
    target.tvRefundTime = finder.a(view, R.id.tv_refundTime, "field 'tvRefundTime'");
    view = finder.b(source, R.id.tv_jiaoyiTime, "field 'tvJiaoyiTime'");
    target.tvJiaoyiTime = finder.a(view, R.id.tv_jiaoyiTime, "field 'tvJiaoyiTime'");
    view = finder.b(source, R.id.tv_refundId, "field 'tvRefundId'");
    target.tvRefundId = finder.a(view, R.id.tv_refundId, "field 'tvRefundId'");
    view = finder.b(source, R.id.Img_tishi, "field 'ImgTishi'");
    target.ImgTishi = finder.a(view, R.id.Img_tishi, "field 'ImgTishi'");
    view = finder.b(source, R.id.Ll_jiaoyiTime, "field 'LlJiaoyiTime'");
    target.LlJiaoyiTime = finder.a(view, R.id.Ll_jiaoyiTime, "field 'LlJiaoyiTime'");
    view = finder.b(source, R.id.Viewtemp, "field 'Viewtemp'");
    target.Viewtemp = view;
    view = finder.b(source, R.id.RlCaozuo, "field 'RlCaozuo'");
    target.RlCaozuo = finder.a(view, R.id.RlCaozuo, "field 'RlCaozuo'");
  }

  /**
   * Clears every field set in bind. A field added to bind must also be nulled here.
   */
  @Override public void unbind(T target) {
    target.ViewTop = null;
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.RlTop = null;
    target.cancelTools = null;
    target.updateApply = null;
    target.tvOrdertitle = null;
    target.ReList = null;
    target.TvSubmitBtn = null;
    target.llyContent = null;
    target.TvTishi = null;
    target.TvTishiTime = null;
    target.TvStutasStr = null;
    target.TvStrone = null;
    target.TvStrtwo = null;
    target.LlRefundtishi = null;
    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsCount = null;
    target.ReGuigeList = null;
    target.tvGoodsPrice = null;
    target.TvTuikuang = null;
    target.LlGoDetail = null;
    target.ViewButtom = null;
    target.tvReasonStr = null;
    target.tvRefundMoney = null;
    target.tvNote = null;
    target.tvRefundTime = null;
    target.tvJiaoyiTime = null;
    target.tvRefundId = null;
    target.ImgTishi = null;
    target.LlJiaoyiTime = null;
    target.Viewtemp = null;
    target.RlCaozuo = null;
  }
}
