/*
 * Handles the result of cancelWayBill. It closes the presenter's loading dialog on every path,
 * then reports success through onFinishSuccess, which makes the activity reload its list.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class WayBillFinishCallback extends BaseSubscriber<BaseBean> {
   final WayBillPresenterImpl presenter;

    WayBillFinishCallback(WayBillPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.wayBillView.dismissLoadingDialog();
        // Code 0 is the only success. Any other code shows the server's message and leaves the
        // list as it is.
        if (baseBean.getCode() == 0) {
            presenter.wayBillView.onFinishSuccess();
        } else {
            presenter.wayBillView.showError(baseBean.getMsg());
        }

    }

    @Override
    public void onFailure(String str) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(str);
    }
}
