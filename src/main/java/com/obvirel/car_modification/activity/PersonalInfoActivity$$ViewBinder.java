/*
 * Binds every view the personal info screen uses from its layout into the activity's fields, and
 * clears them again. bind looks up each id on the source through the finder, checks the type with
 * castView, and stores the view in the target field of the same name. unbind sets those same
 * fields back to null. bind has to run before any code reads these fields, and after unbind they
 * are all null again.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * T is bounded by PersonalInfoActivity, so this binder works for that class or a subclass. The
 * fields it assigns are package-private members of that class, which is why the binder sits in the
 * same package.
 */
public class PersonalInfoActivity$$ViewBinder<T extends com.obvirel.car_modification.activity.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local view is reused for every lookup. Each field is assigned straight after its
    // own findRequiredView call, so each lookup, check and assignment group must stay together,
    // though the groups can come in any order.
    View view;
    // findRequiredView is the required form of the lookup. If the layout has no view with this id,
    // the finder reports an error that includes the description text "field 'ivBack'" instead of
    // returning null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView is called only for its type check, with the field description in any error text.
    // Its result is dropped, and the plain cast on the next line stores the view.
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
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit'");
    finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    target.imgEdit = (ImageView) view;
    // RlImgedit is declared as a LinearLayout even though it has the Rl prefix. Its cast must
    // match the element type in the layout, not the name.
    view = finder.findRequiredView(source, R.id.Rl_imgedit, "field 'RlImgedit'");
    finder.castView(view, R.id.Rl_imgedit, "field 'RlImgedit'");
    target.RlImgedit = (LinearLayout) view;
    // RlNickName and the other Rl-prefixed rows from here on are RelativeLayouts. The activity
    // registers several of them as click targets after binding.
    view = finder.findRequiredView(source, R.id.Rl_NickName, "field 'RlNickName'");
    finder.castView(view, R.id.Rl_NickName, "field 'RlNickName'");
    target.RlNickName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Rl_updatePwd, "field 'RlUpdatePwd'");
    finder.castView(view, R.id.Rl_updatePwd, "field 'RlUpdatePwd'");
    target.RlUpdatePwd = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_sex, "field 'TvSex'");
    finder.castView(view, R.id.Tv_sex, "field 'TvSex'");
    target.TvSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_sex, "field 'RlSex'");
    finder.castView(view, R.id.Rl_sex, "field 'RlSex'");
    target.RlSex = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_birthday, "field 'TvBirthday'");
    finder.castView(view, R.id.Tv_birthday, "field 'TvBirthday'");
    target.TvBirthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_birthday, "field 'RlBirthday'");
    finder.castView(view, R.id.Rl_birthday, "field 'RlBirthday'");
    target.RlBirthday = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_address, "field 'TvAddress'");
    finder.castView(view, R.id.Tv_address, "field 'TvAddress'");
    target.TvAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'RlAddress'");
    finder.castView(view, R.id.Rl_address, "field 'RlAddress'");
    target.RlAddress = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
    finder.castView(view, R.id.lly_content, "field 'llyContent'");
    target.llyContent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_NickName, "field 'TvNickName'");
    finder.castView(view, R.id.Tv_NickName, "field 'TvNickName'");
    target.TvNickName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_userId, "field 'TvUserId'");
    finder.castView(view, R.id.Tv_userId, "field 'TvUserId'");
    target.TvUserId = (TextView) view;
    // viewButtom is stored as a plain View, so this lookup has no castView step and no cast.
    view = finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
    target.viewButtom = view;
    // ImgUpdateIcon is assigned here, and the activity later shows or hides it depending on
    // whether the user detail has an avatar.
    view = finder.findRequiredView(source, R.id.Img_updateIcon, "field 'ImgUpdateIcon'");
    finder.castView(view, R.id.Img_updateIcon, "field 'ImgUpdateIcon'");
    target.ImgUpdateIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.NickName, "field 'NickName'");
    finder.castView(view, R.id.NickName, "field 'NickName'");
    target.NickName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Sex, "field 'Sex'");
    finder.castView(view, R.id.Sex, "field 'Sex'");
    target.Sex = (TextView) view;
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    finder.castView(view, R.id.birthday, "field 'birthday'");
    target.birthday = (TextView) view;
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    finder.castView(view, R.id.address, "field 'address'");
    target.address = (TextView) view;
    view = finder.findRequiredView(source, R.id.jianije, "field 'jianije'");
    finder.castView(view, R.id.jianije, "field 'jianije'");
    target.jianije = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_jianjie, "field 'TvJianjie'");
    finder.castView(view, R.id.Tv_jianjie, "field 'TvJianjie'");
    target.TvJianjie = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_jianjie, "field 'RlJianjie'");
    finder.castView(view, R.id.Rl_jianjie, "field 'RlJianjie'");
    target.RlJianjie = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    finder.castView(view, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_time, "field 'TvTime'");
    finder.castView(view, R.id.Tv_time, "field 'TvTime'");
    target.TvTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_time, "field 'RlTime'");
    finder.castView(view, R.id.Rl_time, "field 'RlTime'");
    target.RlTime = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    finder.castView(view, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_price, "field 'TvPrice'");
    finder.castView(view, R.id.Tv_price, "field 'TvPrice'");
    target.TvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_price, "field 'RlPrice'");
    finder.castView(view, R.id.Rl_price, "field 'RlPrice'");
    target.RlPrice = (RelativeLayout) view;
  }

  /**
   * unbind drops the activity's references to its views. Each field set in bind has a matching
   * null assignment here, so any field added to bind needs a matching line in this method as well.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.backTitle = null;
    target.tvRight = null;
    target.tvRightAdd = null;
    target.imgEdit = null;
    target.RlImgedit = null;
    target.RlNickName = null;
    target.RlUpdatePwd = null;
    target.TvSex = null;
    target.RlSex = null;
    target.TvBirthday = null;
    target.RlBirthday = null;
    target.TvAddress = null;
    target.RlAddress = null;
    target.llyContent = null;
    target.TvNickName = null;
    target.TvUserId = null;
    target.viewButtom = null;
    target.ImgUpdateIcon = null;
    target.NickName = null;
    target.Sex = null;
    target.birthday = null;
    target.address = null;
    target.jianije = null;
    target.TvJianjie = null;
    target.RlJianjie = null;
    target.time = null;
    target.TvTime = null;
    target.RlTime = null;
    target.price = null;
    target.TvPrice = null;
    target.RlPrice = null;
  }
}
