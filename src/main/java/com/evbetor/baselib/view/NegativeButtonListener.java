/*
 * Dismisses the dialog on a negative-button press. If a listener is set, it then passes the
 * ConfirmDialog2 content view to that listener's onNegativeClick.
 */
package com.evbetor.baselib.view;

import android.content.DialogInterface;

/**
 * 左侧按钮的监听器
 */
class NegativeButtonListener implements DialogInterface.OnClickListener {
    final ConfirmDialog2 dialog;

    NegativeButtonListener(ConfirmDialog2 dialog) {
        this.dialog = dialog;
    }

    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onNegativeClick(this.dialog.contentView, dialog, which);
        }
    }
}
