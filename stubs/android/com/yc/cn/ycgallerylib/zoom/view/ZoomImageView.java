// Stand-in for YCGallery's ZoomImageView (not served): an image view that zooms with a two-finger
// pinch, from its normal size up to the max scale, and reports taps and long presses to the zoom
// listeners (after any ordinary click / long-click listener).
package com.yc.cn.ycgallerylib.zoom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.yc.cn.ycgallerylib.zoom.listener.OnZoomClickListener;
import com.yc.cn.ycgallerylib.zoom.listener.OnZoomLongClickListener;

public class ZoomImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;
    private float maxScale = 3;
    private OnZoomClickListener zoomClickListener;
    private OnZoomLongClickListener zoomLongClickListener;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1, Math.min(maxScale, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setOnZoomClickListener(OnZoomClickListener listener) {
        this.zoomClickListener = listener;
        setClickable(true);
    }

    public void setOnZoomLongClickListener(OnZoomLongClickListener listener) {
        this.zoomLongClickListener = listener;
        setLongClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (zoomClickListener != null) {
            zoomClickListener.onClick(this);
            return true;
        }
        return handled;
    }

    @Override
    public boolean performLongClick() {
        boolean handled = super.performLongClick();
        return zoomLongClickListener != null && zoomLongClickListener.onLongClick(this) || handled;
    }
}
