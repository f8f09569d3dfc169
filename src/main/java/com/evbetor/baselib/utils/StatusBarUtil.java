/*
 * Static helpers for the status bar: make it transparent with content drawn underneath, switch its
 * icons between dark and light, set its colour, and read its height. The icon helpers act only on
 * API 23 and above.
 */
package com.evbetor.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 状态栏透明, 内容延伸到状态栏下
     */
    public static void setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw the system bar background, or setStatusBarColor has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // ORs the flags into the existing ones, so earlier system UI flags are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * light 为 true 时状态栏按浅色背景处理(深色图标和文字)
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // Below API 23 this does nothing, since the light status bar flag does not exist there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Clears only the light bit and leaves the other flags as they were.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 设置状态栏图标深色, 系统不支持时返回false
     */
    public static boolean applyDarkStatusBarIcons(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        // Dark icons are the light status bar flag, so dark is passed straight through as light.
        setLightStatusBar(activity, dark);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension. It returns 0 if the resource is not
        // found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
