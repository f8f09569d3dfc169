/*
 * Drawer layout that always measures with EXACTLY specs of the given sizes, which lets it sit in
 * parents that pass wrap_content or unspecified specs.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class THDrawerLayout extends DrawerLayout {
    public THDrawerLayout(Context context) {
        super(context);
    }

    public THDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public THDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode is replaced and the size kept, e.g. AT_MOST 1080 becomes EXACTLY 1080, while an
        // UNSPECIFIED spec of size 0 becomes EXACTLY 0.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                View.MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                        MeasureSpec.getSize(heightMeasureSpec),
                        View.MeasureSpec.EXACTLY));
    }
}
