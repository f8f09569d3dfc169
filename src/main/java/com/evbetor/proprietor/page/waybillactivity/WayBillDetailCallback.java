package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.WayBliiBean;

/**
 * Every path dismisses the loading dialog opened by loadWayBillDetail before reporting. Only code
 * 0 is shown as a detail, and everything else becomes an error message.
 */
class WayBillDetailCallback extends BaseSubscriber<BaseBean<WayBliiBean>> {
   final WayBillPresenterImpl presenter;

    WayBillDetailCallback(WayBillPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message, Object data) {
        presenter.view24.dismissLoadingDialog();
        presenter.view24.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<WayBliiBean> wayBillBean) {
        presenter.view24.dismissLoadingDialog();
        if (wayBillBean.getCode() == 0) {
            presenter.view24.showWayBill(wayBillBean.getData());
        } else {
            presenter.view24.showError(wayBillBean.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.view24.dismissLoadingDialog();
        presenter.view24.showError(message);
    }
}
