/*
 * Counts down the resend wait on the activity's send-code button. Each tick disables the button
 * and shows the seconds left, and the finish re-enables it with a retry label.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import android.os.CountDownTimer;

class ResendCountDownTimer extends CountDownTimer {
    final ForgetPasswdActivity activity;

    ResendCountDownTimer(ForgetPasswdActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvSendVerifyCode.setEnabled(false);
        // Integer division drops the fraction, so 59400 ms shows as "59秒".
        activity.tvSendVerifyCode.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        activity.tvSendVerifyCode.setEnabled(true);
        activity.tvSendVerifyCode.setText("重新获取");
    }
}
