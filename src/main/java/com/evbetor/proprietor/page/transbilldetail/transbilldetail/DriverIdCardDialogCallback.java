/*
 * Callback for the driver ID card confirm dialog; confirm() and cancel() both have empty bodies,
 * so neither choice starts any further action.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.base.DialogCallback;

class DriverIdCardDialogCallback implements DialogCallback {
    final DriverIdCardClickListener listener;

    DriverIdCardDialogCallback(DriverIdCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void confirm() {

    }

    @Override
    public void cancel() {

    }
}
