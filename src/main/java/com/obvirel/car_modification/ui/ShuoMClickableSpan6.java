/*
 * Clickable span that opens AboutUsAndUseClausesActivity from a SplashActivity with type
 * about_privateinfo and paints its text white.
 */
package com.obvirel.car_modification.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.SplashActivity;
import com.obvirel.car_modification.tool.PageTurnUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 点击字符串隐私政策
 */
public class ShuoMClickableSpan6 extends ClickableSpan {
    SplashActivity context;
    String string;

    public ShuoMClickableSpan6(String string, SplashActivity context) {
        this.string = string;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // PageTurnUtil.gotoActivity gets the SplashActivity as the starting context and the map
        // with its single type entry.
        Map<String, Serializable> map = new HashMap<>();
        map.put("type", "about_privateinfo");

        PageTurnUtil.gotoActivity(context, AboutUsAndUseClausesActivity.class, false, map);
    }

    /**
     * Skips super, so only white is set; the default link color and underline are not applied.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.white));
    }
}
