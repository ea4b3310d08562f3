/*
 * A clickable span in Vip_Activity's terms text. A tap opens AboutUsAndUseClausesActivity with the
 * type vipxieyi, and the span's text is drawn in the blue_all colour.
 */
package com.obvirel.car_modification.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.AboutUsAndUseClausesActivity;
import com.obvirel.car_modification.activity.Vip_Activity;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.PageTurnUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 点击字符串会员服务条款
 */
public class ShuoMClickableSpanVip extends ClickableSpan {
    Vip_Activity context;
    String string;

    public ShuoMClickableSpanVip(String string, Vip_Activity context) {
        this.string = string;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Taps that ClickFastUtil counts as too quick are dropped, so a double tap does not open
        // the page twice.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        Map<String, Serializable> map = new HashMap<>();
        // The "vipxieyi" type selects the VIP terms page in AboutUsAndUseClausesActivity.
        map.put("type", "vipxieyi");
        PageTurnUtil.gotoActivity(context, AboutUsAndUseClausesActivity.class, false, map);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the colour is set and super is not called, so unlike a default ClickableSpan the
        // link text is not underlined.
        ds.setColor(context.getResources().getColor(R.color.blue_all));
    }
}
