package com.obvirel.car_modification.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Base of dialogs built from a layout: the constructor already creates the Dialog with the layout
 * of initLayoutid(), so subclasses can look up its views right after super returns.
 */
public abstract class BaseDialog {

    private Context context;
    private Dialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(initLayoutid());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract int initLayoutid();

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * false: the back key does not close the dialog.
     */
    public void setKeyBackDismiss(boolean keyBackDismiss) {
        dialog.setCancelable(keyBackDismiss);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Does nothing once the screen is closing, since a dialog cannot be added to a finished
     * activity's window.
     */
    public void show() {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.show();
    }

    /**
     * Network callbacks call this, possibly after the screen was destroyed and its window removed;
     * then there is nothing left to dismiss.
     */
    public void dismiss() {
        if (!dialog.isShowing() || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.dismiss();
    }
}
