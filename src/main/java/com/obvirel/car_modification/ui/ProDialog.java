/*
 * Progress dialog that shows one line of text in the dialog_pro layout, which initLayoutid hands
 * to BaseDialog. Both constructors call setCanceledOnTouchOutside(false) and
 * setKeyBackDismiss(false). They then write either a default waiting message or the caller's text.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

/**
 * describe: 进度提示Dialog
 */
public class ProDialog extends BaseDialog {

    private TextView tvShow;
    private ImageView animationIV;
    private AnimationDrawable animationDrawable;

    public ProDialog(Context context) {
        super(context);

        setCanceledOnTouchOutside(false);
        setKeyBackDismiss(false);

        // tv_show is looked up in getDialog() right after super. If that content lacks the id,
        // tvShow is null and setText below throws.
        tvShow = (TextView) getDialog().findViewById(R.id.tv_show);
        tvShow.setText("正在检测请稍后...");
    }

    public ProDialog(Context context, String text) {
        super(context);

        setCanceledOnTouchOutside(false);
        setKeyBackDismiss(false);

        tvShow = (TextView) getDialog().findViewById(R.id.tv_show);
        tvShow.setText(text);
    }

    @Override
    public int initLayoutid() {
        return R.layout.dialog_pro;
    }

    @Override
    public void setKeyBackDismiss(boolean keyBackDismiss) {
        super.setKeyBackDismiss(keyBackDismiss);
    }

    public void setTvShow(String s) {
        tvShow.setText(s);
    }

    public TextView getTvShow() {
        return tvShow;
    }
}
