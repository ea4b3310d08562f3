/*
 * Static helpers for moving between Activities: each navigation method builds an explicit Intent
 * to the target class, copies every entry of the optional params map in as a Serializable extra,
 * then either starts it or hands it back as a result, finishing the source afterwards when asked.
 * It also stores one application Context set through regAppContext and read through appCtx.
 */
package com.obvirel.car_modification.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 *   用于页面跳转的工具类
 */

public class PageTurnUtil {

    /**
     * Null until regAppContext is called; appCtx returns whatever was last registered.
     */
    private static Context context;   // 全局appContext

    /**
     * 页面跳转
     *
     * @param from
     *            来源Activity
     * @param to
     *            去向Activity
     */
    public static void gotoActivity(Activity from, Class<? extends Activity> to,
                                    boolean isCloseFrom) {
        // Passing null params means the Intent carries no extras.
        gotoActivity(from, to, isCloseFrom, null);
    }

    /**
     * 页面跳转
     *
     * @param from
     *            来源Activity
     * @param to
     *            去向Activity
     * @param isCloseFrom
     *            是否优先关闭之前的Activity
     * @param params
     *            要传递的参数
     */
    public static void gotoActivity(Activity from, Class<? extends Activity> to,
                                    boolean isCloseFrom, Map<String, Serializable> params) {
        Intent intent = new Intent(from, to);

        if (params != null) {
            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }
        }

        from.startActivity(intent);

        // Finishing comes after startActivity, so the source still exists when it launches the
        // target.
        if (isCloseFrom) {
            from.finish();
        }
    }


    public static void gotoActivityForResult(Activity from, Class<? extends Activity> to,
                                             boolean isCloseFrom, Map<String, Serializable> params,int requestCode) {
        Intent intent = new Intent(from, to);

        if (params != null) {
            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }
        }

        // The target's reply comes back to the source's onActivityResult tagged with requestCode.
        from.startActivityForResult(intent, requestCode);

        if (isCloseFrom) {
            from.finish();
        }
    }


    public static void gotoActivityToResult(Activity from, Class<? extends Activity> to,
                                            boolean isCloseFrom, Map<String, Serializable> params,int resultCode) {
        Intent intent = new Intent(from, to);

        if (params != null) {
            for (String key : params.keySet()) {
                intent.putExtra(key, params.get(key));
            }
        }

        // Nothing is launched here: the Intent only carries the params back, with resultCode, to
        // whichever Activity started the source, and the target class only names the Intent's
        // component.
        from.setResult(resultCode, intent);

        if (isCloseFrom) {
            from.finish();
        }
    }


    /**
     * 关闭Activity
     */
    public static void closeMe(Activity activity) {
        activity.finish();
    }

    public static void goBack(Activity activity) {
        activity.finish();
    }


    public static void regAppContext(Context appCtx) {
        context = appCtx;
    }


    public static Context appCtx() {
        return context;
    }


}
