/*
 * Copies nine views from the bind-phone entry layout into the matching fields of a
 * BindPhoneWritePhone_Activity, and later clears them. ButterKnife.bind(this) in the activity's
 * onCreate leads to bind, which looks up each view by its R.id through the Finder and casts it to
 * the field's type. unbind sets the same nine fields back to null, so any view work in the
 * activity belongs between the two calls.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

public class  BindPhoneWritePhone_Activity$$ViewBinder<T extends BindPhoneWritePhone_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with the quoted field description when the id is missing
     * from source, so the layout must contain every id listed here. The plain cast after it fails
     * if the view has another class, for example a TextView under login_submit_btn.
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

        view = (View) finder.findRequiredView(source, R.id.phone_img, "field 'phoneImg'");
        finder.castView(view, R.id.phone_img, "field 'phoneImg'");
        target.phoneImg = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        finder.castView(view, R.id.login_userphone_edittext, "field 'loginUserphoneEdittext'");
        target.loginUserphoneEdittext = (ClearEditText) view;

        view = (View) finder.findRequiredView(source, R.id.lly_user_content, "field 'llyUserContent'");
        finder.castView(view, R.id.lly_user_content, "field 'llyUserContent'");
        target.llyUserContent = (LinearLayout) view;

        view = (View) finder.findRequiredView(source, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        finder.castView(view, R.id.login_submit_btn, "field 'loginSubmitBtn'");
        target.loginSubmitBtn = (Button) view;

        view = (View) finder.findRequiredView(source, R.id.lineAll, "field 'lineAll'");
        finder.castView(view, R.id.lineAll, "field 'lineAll'");
        target.lineAll = (RelativeLayout) view;
    }

    /**
     * Drops the references that bind stored, one null per field bound above, so a field added to
     * bind needs a matching line here.
     */
    @Override
    public void unbind(T target){
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.phoneImg = null;
        target.loginUserphoneEdittext = null;
        target.llyUserContent = null;
        target.loginSubmitBtn = null;
        target.lineAll = null;
    }

}
