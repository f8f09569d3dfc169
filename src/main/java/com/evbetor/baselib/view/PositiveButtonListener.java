/*
 * Dismisses the dialog on a positive-button press. If a listener is set, it then passes the
 * ConfirmDialog2 content view to that listener's onPositiveClick.
 */
package com.evbetor.baselib.view;

import android.content.DialogInterface;

/**
 * 右侧按钮的监听器
 */
class PositiveButtonListener implements DialogInterface.OnClickListener {
    final ConfirmDialog2 dialog;

    PositiveButtonListener(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onPositiveClick(this.dialog.contentView, dialog, which);
        }
    }
}
