/*
 * Shows long-duration, centered toasts built from a custom layout, optionally with a success or
 * failure icon that spins once. Every public show method goes through showStatusToast. It first
 * drops one exact message, then has initToastView cancel the previous toast and build a new one
 * into the static fields currentToast and toastImage. Those statics hold only the most recent
 * toast. That lets cancelCurrent hide it, and each new toast replaces the last one instead of
 * queuing behind it.
 */
package com.evbetor.baselib.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evbetor.baselib.R;

/**
 * @ClassName: CustomToast
 * @Description: 自定义Toast
 */
public class CustomToast extends Toast {

    /**
     * Set by initToastView and reset to null when building fails. showStatusToast checks it for
     * null before it touches toastImage.
     */
    private static CustomToast currentToast = null;
    private static ImageView toastImage;
    /**
     * 无图片
     */
    private static final int ICON_NONE = -1;

    /**
     * 成功提示图标
     */
    private static final int ICON_SUCCESS = 0;

    /**
     * 失败提示图标
     */
    private static final int ICON_FAILURE = 1;

    public CustomToast(Context context) {
        super(context);
    }

    /**
     * Any exception from the platform show is caught and dropped, so callers never see it.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void cancel() {
        try {
            super.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * 撤消当前显示的Toast
     */
    public static void cancelCurrent() {
        if (null != currentToast) {
            currentToast.cancel();
        }
    }

    /**
     * 显示没有图标的的Toast
     *
     * @param context
     * @param text
     */
    public static void showToast(Context context, CharSequence text) {
        showStatusToast(context, text, ICON_NONE);
    }

    public static void showToastWithIcon(Context context, CharSequence text, int doneNum) {
        showStatusToast(context, text, ICON_NONE);
    }

    /**
     * 显示有图标的Toast
     *
     * @param context
     * @param text
     * @param doneNum
     * @param isSuc
     */
    public static void showToastWithIconAndFlag(Context context, CharSequence text, int doneNum,
                                                boolean isSuc) {
        showStatusToast(context, text, isSuc ? ICON_SUCCESS : ICON_FAILURE);
    }

    /**
     * 显示有图标的成功失败提示Toast
     *
     * @param context
     * @param text
     * @param isSuc
     */
    public static void showToastWithFlag(Context context, CharSequence text, boolean isSuc) {
        showStatusToast(context, text, isSuc ? ICON_SUCCESS : ICON_FAILURE);
    }

    /**
     * 初始化Toast的视图
     *
     * @param context
     * @param text
     */
    private static void initToastView(Context context, CharSequence text) {
        try {
            // Hides the toast still on screen before the statics are overwritten, since no
            // reference to it remains afterwards.
            cancelCurrent();
            currentToast = new CustomToast(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            toastImage = (ImageView) layout.findViewById(R.id.toast_img);
            TextView textView = (TextView) layout.findViewById(R.id.toast_text);
            textView.setText(text);
            currentToast.setView(layout);
            // Centered on screen, shifted 70 pixels on the vertical axis.
            currentToast.setGravity(Gravity.CENTER, 0, 70);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing both statics tells showStatusToast to stop, so a partly built toast is
            // never shown.
            currentToast = null;
            toastImage = null;
        }
    }

    /**
     * 成功失败提示框
     *
     * @param context  上下文
     * @param text     显示内容
     * @param iconFlag 成功或失败，可为空
     */
    private static void showStatusToast(Context context, CharSequence text, int iconFlag) {
        //不显示被管理员移出公司的提示
        if (TextUtils.equals(text, "您已被管理员移出该公司，请重新登录，如有疑问请联系公司管理员。")) {
            return;
        }
        initToastView(context, text);
        // Null only when initToastView failed, in which case toastImage is null too.
        if (currentToast == null) {
            return;
        }
        currentToast.setDuration(LENGTH_LONG);
        // Only ICON_NONE and ICON_SUCCESS are tested, so any other flag takes the failure icon.
        if (iconFlag == ICON_NONE) {
            toastImage.setVisibility(View.GONE);
        } else {
            if (iconFlag == ICON_SUCCESS) {
                toastImage.setBackgroundResource(R.drawable.toast_success);
            } else {
                toastImage.setBackgroundResource(R.drawable.toast_failure);
            }
            toastImage.setVisibility(View.VISIBLE);
            // Turns the icon one full turn around the Y axis over 1700 ms, starting just before
            // the toast is shown.
            ObjectAnimator animator = ObjectAnimator.ofFloat(toastImage, "rotationY", 0.0f, 360.0f)
                    .setDuration(1700);
            animator.start();
        }
        currentToast.show();
    }
}
