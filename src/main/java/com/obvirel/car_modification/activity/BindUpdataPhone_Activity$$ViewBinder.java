/*
 * Binds the seven views of the account-security phone layout into a BindUpdataPhone_Activity and
 * nulls them again on unbind. The activity triggers bind through ButterKnife.bind(this); each view
 * is found by id in source and cast to the field's declared type.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class  BindUpdataPhone_Activity$$ViewBinder<T extends BindUpdataPhone_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every id here is required: a missing one makes findRequiredView fail with the quoted field
     * name, and a view of the wrong class fails at the cast. Layout edits must keep these ids and
     * types.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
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

        view = (View) finder.findRequiredView(source, R.id.Tv_Bindphone, "field 'TvBindphone'");
        finder.castView(view, R.id.Tv_Bindphone, "field 'TvBindphone'");
        target.TvBindphone = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (Button) view;

        view = (View) finder.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
        finder.castView(view, R.id.lineAll, "field 'lineAll'");
        target.lineAll = (RelativeLayout) view;
    }

    /**
     * Clears exactly the seven fields set in bind; keep the two lists in step when adding a view.
     */
    @Override
    public void unbind(T target){
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.TvBindphone = null;
        target.loginSubmitBtn = null;
        target.lineAll = null;
    }

}
