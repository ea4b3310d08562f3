/*
 * Copies the pay dialog's eleven widgets from its layout into fields of a PayDialogView, and later
 * clears them. PayDialogView.onCreate calls ButterKnife.bind(this) after setContentView, and
 * ButterKnife then runs bind with the dialog as source. unbind sets the same eleven fields back to
 * null.
 */
package com.obvirel.car_modification.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * 为 {@link PayDialogView} 绑定布局中的控件
 */
public class PayDialogView$$ViewBinder<T extends PayDialogView> implements ButterKnife.ViewBinder<T> {

    /**
     * Each widget takes three steps. findRequiredView looks the id up in source and fails binding
     * when it is absent, so no field is left null. castView checks the type, and the cast then
     * stores the widget on target. The quoted text names the field in the finder's error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder , T target , Object source) {
        View view;
        view = (View) finder.findRequiredView(source , R.id.Tv_payTitle , "field 'TvPayTitle'");
        finder.castView(view , R.id.Tv_payTitle , "field 'TvPayTitle'");
        target.TvPayTitle = (TextView)view;
        view = (View) finder.findRequiredView(source , R.id.Tv_zfbleft , "field 'TvZfbleft'");
        finder.castView(view , R.id.Tv_zfbleft , "field 'TvZfbleft'");
        // Field types follow the layout, not the prefixes: the *left and cb_check ids are cast to
        // ImageView, and the Rl_ ids and ll_popup to RelativeLayout. If the layout changes a
        // widget's type, the cast here must change too.
        target.TvZfbleft = (ImageView)view;
        view = (View) finder.findRequiredView(source , R.id.Tv_zfb , "field 'TvZfb'");
        finder.castView(view , R.id.Tv_zfb , "field 'TvZfb'");
        target.TvZfb = (TextView)view;
        view = (View) finder.findRequiredView(source , R.id.cb_checkzfb , "field 'cbCheckzfb'");
        finder.castView(view , R.id.cb_checkzfb , "field 'cbCheckzfb'");
        target.cbCheckzfb = (ImageView)view;
        view = (View) finder.findRequiredView(source , R.id.Rl_zfb , "field 'RlZfb'");
        finder.castView(view , R.id.Rl_zfb , "field 'RlZfb'");
        target.RlZfb = (RelativeLayout)view;
        view = (View) finder.findRequiredView(source , R.id.Tv_wxleft , "field 'TvWxleft'");
        finder.castView(view , R.id.Tv_wxleft , "field 'TvWxleft'");
        target.TvWxleft = (ImageView)view;
        view = (View) finder.findRequiredView(source , R.id.Tv_wx , "field 'TvWx'");
        finder.castView(view , R.id.Tv_wx , "field 'TvWx'");
        target.TvWx = (TextView)view;
        view = (View) finder.findRequiredView(source , R.id.cb_checkwx , "field 'cbCheckwx'");
        finder.castView(view , R.id.cb_checkwx , "field 'cbCheckwx'");
        target.cbCheckwx = (ImageView)view;
        view = (View) finder.findRequiredView(source , R.id.Rl_wx , "field 'RlWx'");
        finder.castView(view , R.id.Rl_wx , "field 'RlWx'");
        target.RlWx = (RelativeLayout)view;
        view = (View) finder.findRequiredView(source , R.id.Tv_gopay , "field 'Tv_gopay'");
        finder.castView(view , R.id.Tv_gopay , "field 'Tv_gopay'");
        target.Tv_gopay = (TextView)view;
        view = (View) finder.findRequiredView(source , R.id.ll_popup , "field 'llPopup'");
        finder.castView(view , R.id.ll_popup , "field 'llPopup'");
        target.llPopup = (RelativeLayout)view;
    }

    /**
     * Drops every reference bind set, field by field, so the dialog no longer holds its views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.TvPayTitle = null;
        target.TvZfbleft = null;
        target.TvZfb = null;
        target.cbCheckzfb = null;
        target.RlZfb = null;
        target.TvWxleft = null;
        target.TvWx = null;
        target.cbCheckwx = null;
        target.RlWx = null;
        target.Tv_gopay = null;
        target.llPopup = null;
    }
}
