/*
 * Handles the result of the transmit request. Every path first closes the loading dialog that
 * transmitWayBill opened. Code 0 calls onTransmitted, which only shows a toast, and any other
 * code, error or failure shows a message. The Boolean in the response is not read.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class WayBillTransmitCallback extends BaseSubscriber<BaseBean<Boolean>> {
   final WayBillPresenterImpl presenter;

    WayBillTransmitCallback(WayBillPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<Boolean> isSuccess) {
        presenter.wayBillView.dismissLoadingDialog();
        if (isSuccess.getCode() == 0) {
            presenter.wayBillView.onTransmitted();
        } else {
            presenter.wayBillView.showError(isSuccess.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }
}
