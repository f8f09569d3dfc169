/*
 * Receives the single-waybill detail response. Every outcome first dismisses the loading dialog
 * that loadWayBillDetail showed, then either hands the data to showWayBill or shows an error.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.WayBliiBean;

class WayBillDetailCallback extends BaseSubscriber<BaseBean<WayBliiBean>> {
   final WayBillPresenterImpl presenter;

    WayBillDetailCallback(WayBillPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<WayBliiBean> wayBillBean) {
        presenter.wayBillView.dismissLoadingDialog();
        // A response can arrive with no transport failure yet still carry a nonzero code. Only
        // code 0 counts as success; otherwise the server's message is shown.
        if (wayBillBean.getCode() == 0) {
            presenter.wayBillView.showWayBill(wayBillBean.getData());
        } else {
            presenter.wayBillView.showError(wayBillBean.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }
}
