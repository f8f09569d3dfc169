/*
 * Posted when permissions are already granted; after the delay it calls jumpToNext.
 */
package com.evbetor.proprietor.page.splash;

class JumpRunnable implements Runnable {

    final SplashActivity activity;

    JumpRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpToNext();
    }
}
