/*
 * Callbacks for the message dialog's buttons. Implementers override onConfirm or onCancel, or
 * override confirm or cancel to replace the forwarding.
 */
package com.evbetor.baselib.base;

/**
 * 提示弹窗按钮回调; confirm/cancel 默认转给 onConfirm/onCancel
 */
public interface DialogCallback {
    default void confirm() {
        onConfirm();
    }

    default void cancel() {
        onCancel();
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }
}
