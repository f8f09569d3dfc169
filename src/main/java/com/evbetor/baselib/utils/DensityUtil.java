/*
 * dp2px rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28px.
 * getScreenWidth reads the current display width in pixels.
 */
package com.evbetor.baselib.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
