// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the look settings both pickers' Builders share.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;

public abstract class PickerBuilder {
    final Context context;
    String cancelText = "取消";
    String submitText = "确定";
    String titleText = "";
    int bgColor = Color.WHITE;
    int titleBgColor = 0xFFF5F5F5;
    int cancelColor = 0xFF057DFF;
    int submitColor = 0xFF057DFF;
    int titleColor = Color.BLACK;
    int dividerColor = 0xFFD5D5D5;
    int titleSize = 18;
    int contentSize = 18;
    boolean outSideCancelable = true;

    PickerBuilder(Context context) {
        this.context = context;
    }

    public PickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public PickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public PickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public PickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    public PickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public PickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public PickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public PickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public PickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public PickerBuilder setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return this;
    }
}
