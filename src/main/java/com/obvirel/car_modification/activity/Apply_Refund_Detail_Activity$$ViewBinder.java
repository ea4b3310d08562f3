/*
 * Connects the refund detail activity's view fields to views in its inflated layout, and
 * disconnects them again. bind runs one required lookup per field in `source`. It casts each
 * result to the field's declared type, except the plain View fields, which are stored as found.
 * unbind sets the same fields back to null. When adding or removing a field, change both methods,
 * keeping the id, field name and quoted description in step.
 */
package com.obvirel.car_modification.activity;

import android.view.View;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * Bound by the activity's call to ButterKnife.bind(this), so each lookup runs against the
 * activity's content view.
 */
public class Apply_Refund_Detail_Activity$$ViewBinder<T extends Apply_Refund_Detail_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ViewTop, viewButtom, ViewButtom and Viewtemp are declared as plain View, so they are
    // assigned directly with no castView step.
    view = finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView converts the found view to the field's type. If the layout uses an incompatible
    // widget for this id, it fails and names the field.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
    target.backTitle = finder.castView(view, R.id.back_title, "field 'backTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
    target.tvRightAdd = finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
    // view_buttom and View_buttom (bound further down) are separate ids that differ only in case.
    // They fill two different fields, viewButtom and ViewButtom.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    view = finder.findRequiredView(source, R.id.cancel_tools, "field 'cancelTools'");
    target.cancelTools = finder.castView(view, R.id.cancel_tools, "field 'cancelTools'");
    view = finder.findRequiredView(source, R.id.update_apply, "field 'updateApply'");
    target.updateApply = finder.castView(view, R.id.update_apply, "field 'updateApply'");
    view = finder.findRequiredView(source, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    target.tvOrdertitle = finder.castView(view, R.id.tv_ordertitle, "field 'tvOrdertitle'");
    view = finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    target.ReList = finder.castView(view, R.id.Re_list, "field 'ReList'");
    view = finder.findRequiredView(source, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
    target.TvSubmitBtn = finder.castView(view, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    target.llyContent = finder.castView(view, R.id.lly_content, "field 'llyContent'");
    view = finder.findRequiredView(source, R.id.Tv_tishi, "field 'TvTishi'");
    target.TvTishi = finder.castView(view, R.id.Tv_tishi, "field 'TvTishi'");
    view = finder.findRequiredView(source, R.id.Tv_tishiTime, "field 'TvTishiTime'");
    target.TvTishiTime = finder.castView(view, R.id.Tv_tishiTime, "field 'TvTishiTime'");
    view = finder.findRequiredView(source, R.id.Tv_stutasStr, "field 'TvStutasStr'");
    target.TvStutasStr = finder.castView(view, R.id.Tv_stutasStr, "field 'TvStutasStr'");
    view = finder.findRequiredView(source, R.id.Tv_strone, "field 'TvStrone'");
    target.TvStrone = finder.castView(view, R.id.Tv_strone, "field 'TvStrone'");
    view = finder.findRequiredView(source, R.id.Tv_strtwo, "field 'TvStrtwo'");
    target.TvStrtwo = finder.castView(view, R.id.Tv_strtwo, "field 'TvStrtwo'");
    view = finder.findRequiredView(source, R.id.Ll_refundtishi, "field 'LlRefundtishi'");
    target.LlRefundtishi = finder.castView(view, R.id.Ll_refundtishi, "field 'LlRefundtishi'");
    view = finder.findRequiredView(source, R.id.img_goods, "field 'imgGoods'");
    target.imgGoods = finder.castView(view, R.id.img_goods, "field 'imgGoods'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goodsCount, "field 'tvGoodsCount'");
    target.tvGoodsCount = finder.castView(view, R.id.tv_goodsCount, "field 'tvGoodsCount'");
    view = finder.findRequiredView(source, R.id.Re_guige_list, "field 'ReGuigeList'");
    target.ReGuigeList = finder.castView(view, R.id.Re_guige_list, "field 'ReGuigeList'");
    view = finder.findRequiredView(source, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goodsPrice, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.Tv_tuikuang, "field 'TvTuikuang'");
    target.TvTuikuang = finder.castView(view, R.id.Tv_tuikuang, "field 'TvTuikuang'");
    view = finder.findRequiredView(source, R.id.Ll_goDetail, "field 'LlGoDetail'");
    target.LlGoDetail = finder.castView(view, R.id.Ll_goDetail, "field 'LlGoDetail'");
    // This is the View_buttom id, not the lower-case view_buttom above. The activity hides this
    // one on every successful detail load.
    view = finder.findRequiredView(source, R.id.View_buttom, "field 'ViewButtom'");
    target.ViewButtom = view;
    view = finder.findRequiredView(source, R.id.tv_reasonStr, "field 'tvReasonStr'");
    target.tvReasonStr = finder.castView(view, R.id.tv_reasonStr, "field 'tvReasonStr'");
    view = finder.findRequiredView(source, R.id.tv_refundMoney, "field 'tvRefundMoney'");
    target.tvRefundMoney = finder.castView(view, R.id.tv_refundMoney, "field 'tvRefundMoney'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_refundTime, "field 'tvRefundTime'");
    target.tvRefundTime = finder.castView(view, R.id.tv_refundTime, "field 'tvRefundTime'");
    view = finder.findRequiredView(source, R.id.tv_jiaoyiTime, "field 'tvJiaoyiTime'");
    target.tvJiaoyiTime = finder.castView(view, R.id.tv_jiaoyiTime, "field 'tvJiaoyiTime'");
    view = finder.findRequiredView(source, R.id.tv_refundId, "field 'tvRefundId'");
    target.tvRefundId = finder.castView(view, R.id.tv_refundId, "field 'tvRefundId'");
    view = finder.findRequiredView(source, R.id.Img_tishi, "field 'ImgTishi'");
    target.ImgTishi = finder.castView(view, R.id.Img_tishi, "field 'ImgTishi'");
    view = finder.findRequiredView(source, R.id.Ll_jiaoyiTime, "field 'LlJiaoyiTime'");
    target.LlJiaoyiTime = finder.castView(view, R.id.Ll_jiaoyiTime, "field 'LlJiaoyiTime'");
    view = finder.findRequiredView(source, R.id.Viewtemp, "field 'Viewtemp'");
    target.Viewtemp = view;
    // This is the last field bound. unbind clears exactly the fields assigned above, in the same
    // order.
    view = finder.findRequiredView(source, R.id.RlCaozuo, "field 'RlCaozuo'");
    target.RlCaozuo = finder.castView(view, R.id.RlCaozuo, "field 'RlCaozuo'");
  }

  /**
   * Clears every field bind assigned, so the activity no longer refers to the layout's views after
   * unbinding. Fields that have been unbound must not be used until bind runs again.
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
