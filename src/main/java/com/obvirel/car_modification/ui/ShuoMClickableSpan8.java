/*
 * Clickable span that opens AboutUsAndUseClausesActivity from a LoginActivityByPwd with type
 * about_privateinfo and colors its text blue_all.
 */
package com.obvirel.car_modification.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.LoginActivityByPwd;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.PageTurnUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * describe:隐私协议
 */
public class ShuoMClickableSpan8 extends ClickableSpan {
    LoginActivityByPwd context;
    String string;

    public ShuoMClickableSpan8(String string, LoginActivityByPwd context) {
        this.string = string;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // When ClickFastUtil.isFastClick returns true, the tap is ignored and no screen opens.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        // Only the type entry goes to PageTurnUtil.gotoActivity, with the LoginActivityByPwd as
        // the starting context.
        Map<String, Serializable> map = new HashMap<>();
        map.put("type", "about_privateinfo");

        PageTurnUtil.gotoActivity(context, AboutUsAndUseClausesActivity.class, false, map);
    }

    /**
     * Skips super, so no default link color or underline applies; only blue_all is set.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.blue_all));
    }
}
