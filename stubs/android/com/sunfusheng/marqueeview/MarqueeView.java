// Stand-in for MarqueeView 1.x (not served): a one-line text view that scrolls its text sideways.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeView extends TextView {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void startWithText(String notice) {
        setText(notice);
        // A marquee runs only while the view is selected.
        setSelected(true);
    }
}
