/*
 * Binds the seventeen views of Vip_Activity's layout into its package-private fields, and clears
 * them again. bind looks up each id through the Finder against the given source, checks its type
 * with castView, and then stores it on the target. unbind sets the same fields back to null, so it
 * belongs after bind, once the activity no longer uses its views.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Vip_Activity$$ViewBinder<T extends Vip_Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each step overwrites it before the cast and
    // assignment that follow.
    View view;
    // findRequiredView fails on a missing id instead of returning null, and the quoted field name
    // goes into that failure message, so a layout without iv_back stops the bind here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView checks the view's class before the plain cast below and reports the id and field if
    // the layout holds another widget type.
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
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    // viewButtom is declared as a plain View, so it is assigned without a castView check.
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.Ll_top, "field 'LlTop'");
    finder.castView(view, R.id.Ll_top, "field 'LlTop'");
    target.LlTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
    finder.castView(view, R.id.Re_list, "field 'ReList'");
    target.ReList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
    finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
    target.loginSubmitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.img_agree, "field 'imgAgree'");
    finder.castView(view, R.id.img_agree, "field 'imgAgree'");
    target.imgAgree = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Ll_agree, "field 'LlAgree'");
    finder.castView(view, R.id.Ll_agree, "field 'LlAgree'");
    target.LlAgree = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_info, "field 'TvInfo'");
    finder.castView(view, R.id.Tv_info, "field 'TvInfo'");
    target.TvInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.Ll_zhuceStr, "field 'LlZhuceStr'");
    finder.castView(view, R.id.Ll_zhuceStr, "field 'LlZhuceStr'");
    target.LlZhuceStr = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Img_Icon, "field 'ImgIcon'");
    finder.castView(view, R.id.Img_Icon, "field 'ImgIcon'");
    target.ImgIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Tv_NickName, "field 'TvNickName'");
    finder.castView(view, R.id.Tv_NickName, "field 'TvNickName'");
    target.TvNickName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_str, "field 'TvStr'");
    finder.castView(view, R.id.Tv_str, "field 'TvStr'");
    target.TvStr = (TextView) view;
  }

  @Override
  public void unbind(T target) {
    // Drops each of the seventeen references that bind stored; the order of these assignments does
    // not matter.
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.viewButtom = null;
    target.LlTop = null;
    target.ReList = null;
    target.loginSubmitBtn = null;
    target.imgAgree = null;
    target.LlAgree = null;
    target.TvInfo = null;
    target.LlZhuceStr = null;
    target.sc = null;
    target.llyContent = null;
    target.ImgIcon = null;
    target.TvNickName = null;
    target.TvStr = null;
  }
}
