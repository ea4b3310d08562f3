package com.obvirel.car_modification.tool;

/**
 * Drops a second tap that comes too soon after the last accepted one, anywhere in the app.
 */
public class ClickFastUtil {

    private static final long MIN_DELAY_TIME = 500;

    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
