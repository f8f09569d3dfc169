/*
 * EditText that shows a clear icon at its right while it has focus and holds text. Text and focus
 * changes both re-run updateClearIcon. A tap released over that icon empties the field and is
 * consumed.
 */
package com.evbetor.baselib.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evbetor.baselib.R;

/**
 * 有焦点且有内容时右侧显示清除图标, 点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_edit);
        // setCompoundDrawables does not size drawables itself, so the bounds are set here once to
        // the intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    private void updateClearIcon() {
        // 父类构造时就会回调 onTextChanged, 那时图标还未创建
        if (clearDrawable == null) {
            return;
        }
        // Keeps the left, top and bottom drawables and replaces only the right one.
        Drawable[] drawables = getCompoundDrawables();
        // Shown only when the field has focus and length is above 0. An empty or unfocused field
        // has no icon.
        Drawable right = hasFocus() && length() > 0 ? clearDrawable : null;
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit test on release with the icon shown. Example: width 600, right padding 20, icon
        // width 48. Any x at 532 or beyond clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            // Emptying the text triggers onTextChanged, which hides the icon. Returning true keeps
            // the touch from also moving the cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
