/*
 * Countdown used only as a delay: ticks are ignored and, once the full duration elapses, the
 * fragment's loading dialog is dismissed.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.os.CountDownTimer;

class TransBillCountDownTimer extends CountDownTimer {
    private final TransBillDetailFragment fragment;

    TransBillCountDownTimer(TransBillDetailFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Runs once, after millisInFuture, unless the timer is cancelled first.
        fragment.dismissLoadingDialog();
    }
}
