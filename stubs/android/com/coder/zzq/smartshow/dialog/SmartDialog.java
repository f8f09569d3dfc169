// Stand-in for SmartShow dialog 2.6.x (not served): the common part of its dialogs, an AlertDialog
// with a title, the dialog's content, 取消 and a confirm button. The confirm button does not close
// the dialog; its listener gets the collected data and calls dismiss() when done.
package com.coder.zzq.smartshow.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public abstract class SmartDialog<D extends SmartDialog<D>> {
    private CharSequence title;
    private CharSequence confirmLabel = "确定";
    private DialogBtnClickListener confirmListener;
    private AlertDialog dialog;

    public D title(CharSequence title) {
        this.title = title;
        return self();
    }

    public D confirmBtn(CharSequence label, DialogBtnClickListener listener) {
        this.confirmLabel = label;
        this.confirmListener = listener;
        return self();
    }

    /** Shows the dialog (built on the first show); false when the activity is gone. */
    public boolean showInActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setNegativeButton("取消", null)
                    .setPositiveButton(confirmLabel, null);
            setContent(activity, builder);
            dialog = builder.create();
        }
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onBtnClick(this, DialogInterface.BUTTON_POSITIVE, result());
            }
        });
        return true;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private D self() {
        return (D) this;
    }

    abstract void setContent(Activity activity, AlertDialog.Builder builder);

    /** The data handed to the confirm listener. */
    abstract Object result();
}
