/*
 * Dialog callback that opens the dialer with the number filled in when the user confirms.
 * ACTION_DIAL shows the number but does not place the call.
 */
package com.evbetor.baselib.base;

import android.content.Intent;
import android.net.Uri;

/**
 * 确认后打开拨号界面并填入号码
 */
final class CallPhoneCallback implements DialogCallback {
    final BaseActivity activity;
    final String phone;

    CallPhoneCallback(BaseActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void confirm() {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
