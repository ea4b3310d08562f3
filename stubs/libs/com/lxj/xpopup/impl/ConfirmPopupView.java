// Stand-in for XPopup 2.x (com.lxj.xpopup): a title, a message and cancel / confirm buttons; each button
// closes the popup and calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final TextView cancel;
    private final TextView confirm;

    public ConfirmPopupView(Context context, boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                            boolean hasShadowBg, CharSequence title, CharSequence content,
                            final OnConfirmListener confirmListener, final OnCancelListener cancelListener) {
        super(context, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.BLACK);
            titleView.setGravity(Gravity.CENTER);
            root.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancel = button(context, "取消", pad);
        confirm = button(context, "确定", pad);
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        // Both buttons here close the popup before calling their listener; XPopup calls the
        // listener first, and closes after confirm only when autoDismiss is on.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        setContent(root);
    }

    private static TextView button(Context context, String text, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFF1E88E5);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        return button;
    }

    public ConfirmPopupView setConfirmText(String confirmText) {
        confirm.setText(confirmText);
        return this;
    }

    public ConfirmPopupView setCancelText(String cancelText) {
        cancel.setText(cancelText);
        return this;
    }
}
