package com.evbetor.proprietor.page.splash;

import android.os.Handler;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Result of the runtime permission request started in SplashActivity.checkPermissions.
 */
class PermissionResultCallback implements PermissionUtils.SimpleCallback {

    final SplashActivity activity;

    PermissionResultCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.jumpHandler = new Handler();
        activity.jumpRunnable = new DelayedJumpRunnable(this);
        activity.jumpHandler.postDelayed(activity.jumpRunnable, SplashActivity.SPLASH_DELAY_MS);
    }

    @Override
    public void onDenied() {
        // A denial closes the splash instead of asking again, so a permanent denial cannot loop.
        activity.finish();
    }
}
