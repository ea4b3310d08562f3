package com.obvirel.car_modification.tool;

import android.content.Context;

/**
 * Input checks of the forms. isMobile and isNickName tell the user what is wrong themselves.
 */
public class Aerifly {

    public static boolean isMobile(Context context, String mobile) {
        if (Tool.isNullString(mobile)) {
            Tool.toastShow(context, "手机号码不能为空");
            return false;
        }
        if (!CheckUtils.isMobileNO(mobile)) {
            Tool.toastShow(context, "手机号码格式不正确");
            return false;
        }
        return true;
    }

    /** Same test as isMobile, without a toast (checked on every keystroke). */
    public static boolean isMobile2(Context context, String mobile) {
        return CheckUtils.isMobileNO(mobile);
    }

    public static boolean isNickName(Context context, String name) {
        if (Tool.isNullString(name)) {
            Tool.toastShow(context, "内容不能为空");
            return false;
        }
        return true;
    }
}
