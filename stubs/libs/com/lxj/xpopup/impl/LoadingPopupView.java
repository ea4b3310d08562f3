// Stand-in for XPopup 2.x (com.lxj.xpopup): a spinner with an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    public LoadingPopupView(Context context, boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                            boolean hasShadowBg, CharSequence title) {
        super(context, dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(context);
            text.setText(title);
            text.setPadding(pad, 0, 0, 0);
            content.addView(text);
        }
        setContent(content);
    }
}
