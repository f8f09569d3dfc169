/*
 * Listens on the message dialog's cancel button. It closes the activity's shared messageDialog
 * first, then calls the callback's cancel if a callback was given.
 */
package com.evbetor.baselib.base;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final DialogCallback callback;

    CancelClickListener(BaseActivity activity, DialogCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        activity.messageDialog.dismiss();
        if (callback != null) {
            callback.cancel();
        }
    }
}
