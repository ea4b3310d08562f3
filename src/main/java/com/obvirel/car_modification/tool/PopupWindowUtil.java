/*
 * Computes the screen coordinates at which to place a popup beside an anchor View, returned as {x,
 * y}.
 */
package com.obvirel.car_modification.tool;

import android.view.View;

import com.luck.picture.lib.tools.ScreenUtils;

public class PopupWindowUtil {

    /*计算popwindow 位置*/
    public static int[] calculatePopWindowPos(View targetView, View popupView) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕中的位置
        targetView.getLocationOnScreen(anchorLoc);
        // 获取锚点View的高宽
        final int anchorHeight = targetView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(targetView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(targetView.getContext());
        // 测量弹出窗口View的大小
        popupView.measure(0, 0);
        final int windowHeight = popupView.getMeasuredHeight();
        final int windowWidth = popupView.getMeasuredWidth();
        //判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);

        if (isNeedShowUp) {
            // Both branches right-align the popup to the screen edge; only y differs.
            windowPos[0] = screenWidth - windowWidth;//横坐标
            windowPos[1] = anchorLoc[1] - windowHeight;//纵坐标
        } else {
            windowPos[0] = screenWidth - windowWidth;//横坐标
            windowPos[1] = anchorLoc[1] + anchorHeight;//纵坐标
        }
        return windowPos;
    }


}
