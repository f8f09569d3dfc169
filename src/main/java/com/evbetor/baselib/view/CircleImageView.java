/*
 * Draws the image drawable clipped to a circle or a rounded rectangle. When no live cached result
 * exists, onDraw scales the drawable into an offscreen bitmap the size of the view. It then
 * applies a shape mask from getBitmap with DST_IN, caches the result weakly and draws it.
 * invalidate drops the cache and recycles the mask, so a change of drawable, size or shape shows
 * on the next draw. In circle mode onMeasure makes the view square, and the mask drawing relies on
 * that.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evbetor.baselib.R;

import java.lang.ref.WeakReference;

public class CircleImageView extends AppCompatImageView {

    /**
     * Fallback corner radius in pixels, used when the radius attribute is absent.
     */
    private static final int DEFAULT_RADIUS = 10;

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND_RECT = 1; //矩形圆角
    /**
     * DST_IN keeps the image pixels only where the mask is opaque, so everything outside the black
     * shape becomes transparent.
     */
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    private Paint paint;
    private Bitmap maskBitmap;
    /**
     * Held weakly so the rendered bitmap can be reclaimed; onDraw rebuilds it when the reference
     * is cleared or the bitmap was recycled.
     */
    private WeakReference<Bitmap> cachedBitmap;
    private int radius;
    private int shapeType;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        radius = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_radius, DEFAULT_RADIUS);
        shapeType = typedArray.getInt(R.styleable.CircleImageView_type, TYPE_CIRCLE);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = null;
        if (cachedBitmap != null) {
            bitmap = cachedBitmap.get();
        }
        if (bitmap == null || bitmap.isRecycled()) {
            Drawable drawable = getDrawable();
            if(drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas1 = new Canvas(bitmap);
                float scale;
                if (shapeType == TYPE_ROUND_RECT) {
                    // Round rect uses a cover scale so both sides fill the view, e.g. a 100x100
                    // drawable in a 200x100 view gives max(2, 1) = 2 and bounds of 200x200. Bounds
                    // start at 0,0, so the overflow is cut at the bottom and right, not centered.
                    scale = Math.max(1.0f * getWidth() / intrinsicWidth,
                            1.0f * getHeight() / intrinsicHeight);
                } else {
                    // Circle scales the shorter drawable side to the view width, e.g. width 100
                    // and a 50x80 drawable give 2, so the bounds are 100x160.
                    scale = 1.0f * getWidth() / Math.min(intrinsicWidth, intrinsicHeight);
                }
                drawable.setBounds(0, 0,
                        (int) (scale * intrinsicWidth),
                        (int) (scale * intrinsicHeight));
                drawable.draw(canvas1);
                // The mask is reused across rebuilds until invalidate recycles it.
                if (maskBitmap == null || maskBitmap.isRecycled()) {
                    maskBitmap = getBitmap();
                }
                // Clears any state left from an earlier draw before the transfer mode is set.
                paint.reset();
                paint.setFilterBitmap(false);
                paint.setXfermode(xfermode);
                canvas1.drawBitmap(maskBitmap, 0.0F, 0.0F, paint);
                cachedBitmap = new WeakReference<>(bitmap);
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                paint.setXfermode(null);
            }
        }
        if (bitmap != null) {
            paint.setXfermode(null);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        }
    }

    /**
     * Builds the mask as an opaque black shape on a transparent bitmap; only its alpha matters to
     * DST_IN.
     */
    private Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        if (shapeType == TYPE_ROUND_RECT) {
            RectF rectF = new RectF(0F, 0F, getWidth(), getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            // Center and radius come from the width only; this matches the shape because onMeasure
            // makes circle views square.
            canvas.drawCircle(getWidth() / 2, getWidth() / 2, getWidth() / 2, paint);
        }
        return bitmap;
    }

    @Override
    public void invalidate() {
        // Dropping both makes the next onDraw rebuild the image and the mask from the current
        // drawable and size.
        cachedBitmap = null;
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (shapeType == TYPE_CIRCLE) {
            // Squares the view to its smaller measured side, e.g. 300x200 becomes 200x200.
            int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(width, width);
        }
    }
}
