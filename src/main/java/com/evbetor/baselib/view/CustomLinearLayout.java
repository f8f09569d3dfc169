/*
 * Linear layout that applies only the bottom system window inset and ignores top, left and right.
 * It does this on both the older fitSystemWindows path and the WindowInsets path.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class CustomLinearLayout extends LinearLayout {
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The rect is zeroed in place before the superclass applies it, so only the bottom inset,
        // such as the navigation bar height, becomes padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //只保留底部边距，左、上、右置为0
            insets.top = 0;
            insets.left = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Applies the same rule on the WindowInsets path by passing on a copy that keeps only
            // the bottom system inset.
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                    insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }
}
