/*
 * Handler bound to a given Looper that keeps only a weak reference to its BaseActivity.
 */
package com.obvirel.car_modification.tool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obvirel.car_modification.activity.BaseActivity;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {
    // 弱引用
    public WeakReference<BaseActivity> activityWeakReference;

    public MyHandler(Looper mainLooper, BaseActivity activity) {
        super(mainLooper);
        // 初始化弱引用
        activityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Ignores every message; no message type is acted on.
     */
    @Override
    public void handleMessage(Message msg) {
    }
}
