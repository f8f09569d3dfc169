/*
 * Draws a drawable divider between RecyclerView items and reserves room for it. The drawable comes
 * from the theme's android.R.attr.listDivider when the decoration is built. The orientation set by
 * the constructor or setOrientation decides both the gap added in getItemOffsets and which draw
 * routine onDraw calls. With VERTICAL_LIST, each item gets a horizontal bar below it. With
 * HORIZONTAL_LIST, each item gets a vertical bar to its right.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recyclerview分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The divider.
     */
    private Drawable mDivider;

    /**
     * Constructor:DividerItemDecoration
     *
     * @param context        the Context.
     * @param orientation the layout orientation. Should be {@link #HORIZONTAL_LIST} or {@link #VERTICAL_LIST}.
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /**
     * Sets the orientation.
     *
     * @param orientation the new orientation
     */
    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted. Any other value throws before mOrientation changes, so the
        // previous orientation is kept.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
                    drawHorizontal(c, parent);
        } else {
                    drawVertical(c, parent);
        }

    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // The gap sits after each item, below or to the right, where drawHorizontal and
        // drawVertical put the bar. For a divider with intrinsic height 2, each item in a vertical
        // list gets 2 pixels of space below it.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }


    /**
     * Draw vertical.
     *
     * @param c       the Canvas.
     * @param rvParent the layout parent.
     */
    public void drawVertical(Canvas c, RecyclerView rvParent) {
        final int left = rvParent.getPaddingTop();
        final int right = rvParent.getHeight() - rvParent.getPaddingBottom();

        final int childCount = rvParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = rvParent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar runs horizontally from the child's right edge plus its right margin, for the
            // drawable's intrinsic width. Vertically it runs across the parent's padded height.
            // For a child whose right edge is 300, with margin 8 and an intrinsic width of 2, the
            // bar covers x 308 to 310.
            final int top = child.getRight() + params.rightMargin;
            final int bottom = top + mDivider.getIntrinsicWidth();
            mDivider.setBounds(top, left, bottom, right);
            mDivider.draw(c);
        }
    }

    /**
     * Draw horizontal.
     *
     * @param c       the Canvas.
     * @param rvParent the layout parent.
     */
    public void drawHorizontal(Canvas c, RecyclerView rvParent) {
        final int left = rvParent.getPaddingLeft();
        final int right = rvParent.getWidth() - rvParent.getPaddingRight();

        final int childCount = rvParent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = rvParent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each bar starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. It spans the parent's width inside the left and right padding.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Horizontal list.
     */
    public static final int HORIZONTAL_LIST = 0;

    /**
     * Vertical list.
     */
    public static final int VERTICAL_LIST = 1;

    /**
     * The orientation.
     */
    private int mOrientation;

    /**
     * The Constant ATTRS.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

}
