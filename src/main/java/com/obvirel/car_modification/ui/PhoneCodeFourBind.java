/*
 * The 4-box code view: a full code calls doBINDMOBILE on the current
 * BindPhoneWritePhoneCode_Activity, if there is one.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.obvirel.car_modification.activity.BindPhoneWritePhoneCode_Activity;

/**
 * 4位验证码输入框 of the change-phone screen: a complete code binds the new phone number.
 */
public class PhoneCodeFourBind extends PhoneCodeFour {

    public PhoneCodeFourBind(Context context, AttributeSet attrs) {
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
        BindPhoneWritePhoneCode_Activity host = BindPhoneWritePhoneCode_Activity.getInstance();
        if (host != null) {
            host.doBINDMOBILE();
        }
    }
}
