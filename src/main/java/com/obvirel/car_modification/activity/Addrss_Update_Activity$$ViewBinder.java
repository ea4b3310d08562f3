/*
 * Binds the edit-address activity's sixteen view fields to their layout views by id, and clears
 * them again on unbind. `bind` looks up each field in a fixed order, checks its type where the
 * field is narrower than `View`, and stores it on the target. `unbind` nulls every field that
 * `bind` set.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.ui.ClearEditText;

import butterknife.ButterKnife;

/**
 * Called by ButterKnife.bind. It looks up each required view by id and casts it to the activity
 * field's type. A layout view of a different type fails here with a ClassCastException.
 */
public class Addrss_Update_Activity$$ViewBinder<T extends Addrss_Update_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses `findRequiredView`, which fails if the id is absent from the inflated
     * layout. The string argument names the field in that error, so binding cannot finish with a
     * missing view. Fields are filled top to bottom, so a failure part-way leaves the earlier ones
     * set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // `ViewTop` is declared as a plain `View`, so it needs no `castView` check and is stored
        // straight from the lookup.
        target.ViewTop = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
        View view17_iv_back = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        // `castView` is called for its type check against the field's declared type. Its result is
        // discarded, and the plain Java cast on the next line does the assignment.
        finder.castView(view17_iv_back, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view17_iv_back;
        View view18_back_title = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view18_back_title, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view18_back_title;
        View view19_tv_right = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view19_tv_right, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view19_tv_right;
        // `view20` is reused as a scratch variable for every remaining lookup. Each value is
        // stored on the target before the variable is overwritten, so the reuse is harmless.
        View view20 = (View) finder.findRequiredView(source, R.id.tv_right_add,
                "field 'tvRightAdd'");
        finder.castView(view20, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view20;
        // `viewButtom` is a plain `View` field, so like `ViewTop` it skips the type check.
        view20 = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view20;
        view20 = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
        finder.castView(view20, R.id.Rl_top, "field 'RlTop'");
        target.RlTop = (RelativeLayout) view20;
        view20 = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        finder.castView(view20, R.id.sc, "field 'sc'");
        target.sc = (NestedScrollView) view20;
        view20 = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(view20, R.id.Rl_buttom, "field 'RlButtom'");
        target.RlButtom = (RelativeLayout) view20;
        view20 = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        finder.castView(view20, R.id.et_name, "field 'etName'");
        target.etName = (ClearEditText) view20;
        view20 = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        finder.castView(view20, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (ClearEditText) view20;
        view20 = (View) finder.findRequiredView(source, R.id.et_addess, "field 'etAddess'");
        finder.castView(view20, R.id.et_addess, "field 'etAddess'");
        // `etAddess` is bound as a `TextView`, not a `ClearEditText` like the other inputs. The
        // activity fills it from the area picker instead of from typing.
        target.etAddess = (TextView) view20;
        view20 = (View) finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
        finder.castView(view20, R.id.et_number, "field 'etNumber'");
        target.etNumber = (ClearEditText) view20;
        view20 = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        finder.castView(view20, R.id.et_code, "field 'etCode'");
        target.etCode = (ClearEditText) view20;
        view20 = (View) finder.findRequiredView(source, R.id.Img_default, "field 'ImgDefault'");
        finder.castView(view20, R.id.Img_default, "field 'ImgDefault'");
        target.ImgDefault = (ImageView) view20;
        view20 = (View) finder.findRequiredView(source, R.id.Tv_save, "field 'TvSave'");
        finder.castView(view20, R.id.Tv_save, "field 'TvSave'");
        target.TvSave = (TextView) view20;
    }

    /**
     * Called when the binding is released. After this, any access to these fields through the
     * target yields null until `bind` runs again.
     */
    @Override
    public void unbind(T target) {
        target.ViewTop = null;
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.RlTop = null;
        target.sc = null;
        target.RlButtom = null;
        target.etName = null;
        target.etPhone = null;
        target.etAddess = null;
        target.etNumber = null;
        target.etCode = null;
        target.ImgDefault = null;
        target.TvSave = null;
    }
}
