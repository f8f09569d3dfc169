/*
 * Handles the response to abandoning waybills and hands the view back the status the presenter was
 * given. Each path dismisses the loading dialog first, then reports showAbandonResult for code 0
 * or shows the error text.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class StatusCallback extends BaseSubscriber<BaseBean> {

    final WayBillDetailPresenter presenter;
    /**
     * Not sent with the request; it is kept only to pass on, so a status of 3 yields
     * showAbandonResult(3).
     */
    final int status;

    StatusCallback(WayBillDetailPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onError(int code, String msg, Object extra) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.transBillDetailView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.transBillDetailView.showAbandonResult(status);
        } else {
            presenter.transBillDetailView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String message) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(message);
    }
}
