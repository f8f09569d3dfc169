/*
 * Callback for the emulator warning dialog: confirming and cancelling both finish the splash
 * activity, so the app cannot get past it.
 */
package com.evbetor.proprietor.page.splash;

import com.evbetor.baselib.base.DialogCallback;

class ExitOnDismissListener implements DialogCallback {

    final SplashActivity activity;

    ExitOnDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
