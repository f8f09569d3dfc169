/*
 * Delivers the loaded waybill to the view. The loading dialog is dismissed on every path. Code 0
 * passes getData to showWaybillDetail, any other code shows getMsg, and onError and onFailure show
 * their message.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.WayBliiBean;

class WayBillLoadCallback extends BaseSubscriber<BaseBean<WayBliiBean>> {

    final WayBillDetailPresenter presenter;

    WayBillLoadCallback(WayBillDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object extra) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean<WayBliiBean> wayBliiBean) {
        presenter.transBillDetailView.dismissLoadingDialog();
        // A call that completes but carries a non-zero code is still shown as an error, so the
        // view never receives its data.
        if (wayBliiBean.getCode() == 0) {
            presenter.transBillDetailView.showWaybillDetail(wayBliiBean.getData());
        } else {
            presenter.transBillDetailView.showError(wayBliiBean.getMsg());
        }
    }

    @Override
    public void onFailure(String message) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(message);
    }
}
