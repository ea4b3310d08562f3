/*
 * Fills the address-editing activity's view fields from its inflated layout and clears them again
 * on unbind. bind looks up each id through the Finder against the source and assigns the result
 * straight to a package-visible field of the target, so those fields must keep these exact names
 * and stay non-private. unbind nulls the same fifteen fields, so after it the target holds no view
 * references until bind runs again.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Addrss_XiuGai$$ViewBinder<T extends Addrss_XiuGai> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is ButterKnife's lookup that fails when the id is absent from the source, and
   * the quoted field description is what names the missing view in that failure, so bind must run
   * only after the layout holding all fifteen ids has been set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ViewTop and viewButtom are typed as plain View, so they skip the castView check and are
    // assigned unchanged.
    view = finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
    target.ViewTop = view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView checks that the found view fits the field's declared type; its return value is not
    // used here, and the next line casts the same view again for the assignment.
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
    target.viewButtom = view;
    view = finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
    finder.castView(view, R.id.Rl_top, "field 'RlTop'");
    target.RlTop = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Rl_address, "field 'RlAddress'");
    finder.castView(view, R.id.Rl_address, "field 'RlAddress'");
    target.RlAddress = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    finder.castView(view, R.id.sc, "field 'sc'");
    target.sc = (NestedScrollView) view;
    view = finder.findRequiredView(source, R.id.Tv_cancel, "field 'TvCancel'");
    finder.castView(view, R.id.Tv_cancel, "field 'TvCancel'");
    target.TvCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_Comit, "field 'TvComit'");
    finder.castView(view, R.id.Tv_Comit, "field 'TvComit'");
    target.TvComit = (TextView) view;
    view = finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
    finder.castView(view, R.id.Rl_buttom, "field 'RlButtom'");
    target.RlButtom = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.Tv_name, "field 'TvName'");
    finder.castView(view, R.id.Tv_name, "field 'TvName'");
    target.TvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_phone, "field 'TvPhone'");
    finder.castView(view, R.id.Tv_phone, "field 'TvPhone'");
    target.TvPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.Tv_address, "field 'TvAddress'");
    finder.castView(view, R.id.Tv_address, "field 'TvAddress'");
    target.TvAddress = (TextView) view;
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to bind needs a matching null here.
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
    target.sc = null;
    target.TvCancel = null;
    target.TvComit = null;
    target.RlButtom = null;
    target.TvName = null;
    target.TvPhone = null;
    target.TvAddress = null;
  }
}
