/*
 * Clickable span that forwards taps to an OnAllSpanClickListener and draws its text light blue
 * without underline, with a gray background while marked pressed. The caller toggles the pressed
 * flag through setPressed, and updateDrawState reads it whenever the text's draw state is updated.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ShowAllSpan extends ClickableSpan {
    private Context context;
    private boolean isPressed = false;
    private OnAllSpanClickListener clickListener;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * With a null listener, a tap does nothing.
     */
    @Override
    public void onClick(View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }
    }

    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    public interface OnAllSpanClickListener {
        public void onClick(View widget);
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        Resources resources = context.getResources();
        int color;
        // Unpressed uses a transparent background, so only the pressed state shows behind the
        // text.
        if (isPressed) {
            color = resources.getColor(android.R.color.darker_gray);
        } else {
            color = resources.getColor(android.R.color.transparent);
        }
        ds.bgColor = color;
        ds.setColor(context.getResources().getColor(android.R.color.holo_blue_light));
        ds.setUnderlineText(false);
    }
}
