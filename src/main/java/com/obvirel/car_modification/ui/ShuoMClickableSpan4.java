/*
 * Clickable span whose tap only builds a map holding type about_privateinfo.
 */
package com.obvirel.car_modification.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 点击字符串
 */
public class ShuoMClickableSpan4 extends ClickableSpan {
    String string;

    @Override
    public void onClick(View widget) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("type", "about_privateinfo");
    }

    /**
     * Empty, so the text keeps the paint of its surroundings: no link color and no underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
