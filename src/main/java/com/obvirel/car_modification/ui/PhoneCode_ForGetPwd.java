/*
 * The 4-box code view: a full code calls setPwd on the current Login_ForGetPwd_Code_Activity, if
 * there is one.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvirel.car_modification.activity.Login_ForGetPwd_Code_Activity;

/**
 * 4位验证码输入框 of the forgotten-password screen: a complete code opens the new-password step.
 */
public class PhoneCode_ForGetPwd extends PhoneCodeFour {

    public PhoneCode_ForGetPwd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int codeLength() {
        // Read during PhoneCodeFour's field setup, so this constant sets both the number of boxes
        // and the input length limit.
        return 4;
    }

    @Override
    protected void onComplete() {
        Login_ForGetPwd_Code_Activity host = Login_ForGetPwd_Code_Activity.getInstance();
        if (host != null) {
            host.setPwd();
        }
    }
}
