/*
 * Runs after the post-grant splash delay and sends the splash activity on through jumpToNext.
 */
package com.evbetor.proprietor.page.splash;

class DelayedJumpRunnable implements Runnable {

    final PermissionResultCallback callback;

    DelayedJumpRunnable(PermissionResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.jumpToNext();
    }
}
