/*
 * A bottom dialog whose settings are chained through methods that return this. These settings must
 * be set before show, because onStart reads them each time the dialog shows. setContentView
 * records the view to animate. dismiss starts the slide down, and only when outDuration has passed
 * does it close the dialog for real. The dismissing flag blocks a second close while the slide
 * runs, and onStart clears it again.
 */
package com.obvirel.car_modification.cartDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 底部弹出框: a full-width dialog at the bottom of the screen whose content slides up when shown
 * (inDuration ms) and down before it closes (outDuration ms). heightParam sets the window height.
 */
public class MyDialog extends Dialog {

    /**
     * Animation lengths in milliseconds; both default to 300.
     */
    private int inDuration = 300;
    private int outDuration = 300;
    /**
     * Window height, applied in onStart; it can be a LayoutParams constant or a pixel size.
     */
    private int heightParam = ViewGroup.LayoutParams.WRAP_CONTENT;
    private View contentView;
    private boolean dismissing;

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MyDialog inDuration(int inDuration) {
        this.inDuration = inDuration;
        return this;
    }

    public MyDialog outDuration(int outDuration) {
        this.outDuration = outDuration;
        return this;
    }

    public MyDialog heightParam(int heightParam) {
        this.heightParam = heightParam;
        return this;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // This view is the one that slides in and out.
        contentView = view;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = heightParam;
        window.setAttributes(lp);
        // Cleared on each show, so a dialog that was closed before can be closed again.
        dismissing = false;
        if (contentView != null) {
            // Slides in from one full content height below the window, e.g. slide(1, 0, 300).
            contentView.startAnimation(slide(1, 0, inDuration));
        }
    }

    @Override
    public void dismiss() {
        // With no recorded view or a hidden dialog there is nothing to animate, so it closes at
        // once.
        if (contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (dismissing) {
            // A second dismiss during the slide-out is ignored, so the close runs only once.
            return;
        }
        dismissing = true;
        contentView.startAnimation(slide(0, 1, outDuration));
        // The delay equals the slide length, so the window closes when the content has left the
        // screen.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyDialog.super.dismiss();
            }
        }, outDuration);
    }

    /**
     * Moves the content between the given multiples of its own height below its place.
     */
    private static Animation slide(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        // Fill-after keeps the content at its end position, so after sliding out it stays off
        // screen until the window closes.
        animation.setFillAfter(true);
        return animation;
    }
}
