/*
 * Connects each view in the refund shipping screen's layout to the matching package-private field
 * of Ac_Write_Refund_Activity, and later clears those fields. ButterKnife.bind hands bind a Finder
 * and the source to search, and the activity's onCreate relies on every field being set before it
 * attaches listeners and fills in text. unbind sets the same seventeen fields back to null, so the
 * activity must not touch these views after unbinding.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

/**
 * The generic bound lets one binder serve the activity or any subclass, writing straight into its
 * package-private fields from the same package.
 */
public class Ac_Write_Refund_Activity$$ViewBinder<T extends Ac_Write_Refund_Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is found, checked and assigned before
        // the next lookup overwrites it.
        View view;
        // findRequiredView fails at bind time if the id is absent from the layout, and the quoted
        // field name goes into that error message. ViewTop and viewButtom stay plain View, so they
        // skip the castView check.
        view = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
        target.ViewTop = view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // castView checks that the found view has the field's type before the plain Java cast
        // below. A layout that puts a different widget under this id therefore fails here with a
        // message naming the field.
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
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
        finder.castView(view, R.id.Rl_top, "field 'RlTop'");
        target.RlTop = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_address, "field 'RlAddress'");
        finder.castView(view, R.id.Rl_address, "field 'RlAddress'");
        target.RlAddress = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
        finder.castView(view, R.id.Tv_submit_btn, "field 'TvSubmitBtn'");
        target.TvSubmitBtn = (Button) view;
        view = (View) finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
        finder.castView(view, R.id.lly_content, "field 'llyContent'");
        target.llyContent = (RelativeLayout) view;                view = (View) finder.findRequiredView(source, R.id.Tv_CodeStr, "field 'TvCodeStr'");
        finder.castView(view, R.id.Tv_CodeStr, "field 'TvCodeStr'");
        target.TvCodeStr = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_shangjiaStr, "field 'TvShangjiaStr'");
        finder.castView(view, R.id.Tv_shangjiaStr, "field 'TvShangjiaStr'");
        target.TvShangjiaStr = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_name, "field 'TvName'");
        finder.castView(view, R.id.Tv_name, "field 'TvName'");
        target.TvName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_phone, "field 'TvPhone'");
        finder.castView(view, R.id.Tv_phone, "field 'TvPhone'");
        target.TvPhone = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_address, "field 'TvAddress'");
        finder.castView(view, R.id.Tv_address, "field 'TvAddress'");
        target.TvAddress = (TextView) view;
        // Both EtNo and the Tv_company view are bound as ClearEditText, so the company field is an
        // editable text box even though its id reads like a label.
        view = (View) finder.findRequiredView(source, R.id.Et_no, "field 'EtNo'");
        finder.castView(view, R.id.Et_no, "field 'EtNo'");
        target.EtNo = (ClearEditText) view;
        view = (View) finder.findRequiredView(source, R.id.Tv_company, "field 'TvCompany'");
        finder.castView(view, R.id.Tv_company, "field 'TvCompany'");
        target.TvCompany = (ClearEditText) view;
    }

    @Override
    public void unbind(T target) {
        target.ViewTop = null;
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.RlTop = null;
        target.RlAddress = null;
        target.TvSubmitBtn = null;
        target.llyContent = null;        target.TvCodeStr = null;
        target.TvShangjiaStr = null;
        target.TvName = null;
        target.TvPhone = null;
        target.TvAddress = null;
        target.EtNo = null;
        target.TvCompany = null;
    }
}
