/*
 * Runnable that starts the login page through an implicit action limited to this app's package.
 * NEW_TASK plus CLEAR_TASK removes the existing pages, so back cannot return to them.
 */
package com.evbetor.baselib.base;

import android.content.Intent;

/**
 * 打开登录页并清空原有页面栈(登录页响应 com.evbetor.action.LOGIN)
 */
final class LoginRedirectTask implements Runnable {
    final BaseActivity activity;

    LoginRedirectTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.evbetor.action.LOGIN");
        intent.setPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
