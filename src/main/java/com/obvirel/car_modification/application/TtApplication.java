package com.obvirel.car_modification.application;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.obvirel.car_modification.tool.Constants;
import com.obvirel.car_modification.tool.PageTurnUtil;

/**
 * The app's Application (manifest android:name). getInstance() is the Context behind every
 * SharedPreferenceTool call and most toasts, so it is set first thing in onCreate.
 */
public class TtApplication extends Application {

    private static TtApplication instance;

    /** true: the WeChat authorization is a login; false: it binds WeChat to the signed-in account. */
    public static boolean mWechatLogion = false;
    /** true when the login screen was opened with type "188". */
    public static boolean mScLogin = false;
    // Exactly one of these is set before a WeChat pay request, so the pay result knows what was paid.
    public static boolean mVipPay = false;
    public static boolean mOrderPay = false;
    public static boolean mShowVrPay = false;
    public static boolean mCancleOrderShangCity = false;

    public static TtApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PageTurnUtil.regAppContext(this);
        // utilcode's PhoneUtils (customer-service call) works through Utils.getApp().
        Utils.init(this);
        Constants.imageCacheDirectory = getCacheDir().getPath() + "/image/";
        Constants.tempImageCacheDirectory = getCacheDir().getPath() + "/temp/";
    }
}
