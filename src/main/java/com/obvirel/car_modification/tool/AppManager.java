package com.obvirel.car_modification.tool;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that the app can close them all. Screens add themselves in onCreate and
 * are never removed, so they are held weakly and finished ones are skipped.
 */
public class AppManager {

    private static AppManager instance;

    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(new WeakReference<>(activity));
    }

    /** Finishes every screen and ends the process. */
    public void AppExit(Context context) {
        for (WeakReference<Activity> reference : activityStack) {
            Activity activity = reference.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
