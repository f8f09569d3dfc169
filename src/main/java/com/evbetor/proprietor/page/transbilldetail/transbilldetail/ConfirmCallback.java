/*
 * Handles the response to finishing a waybill. Every outcome first dismisses the loading dialog
 * the presenter opened. A response with code 0 calls onCountdownEnd on the view, while a non-zero
 * code, an error or a failure shows the message.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class ConfirmCallback extends BaseSubscriber<BaseBean> {

    final WayBillDetailPresenter presenter;

    ConfirmCallback(WayBillDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object extra) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.transBillDetailView.dismissLoadingDialog();
        // Code 0 counts as success; any other code carries its text in getMsg.
        if (baseBean.getCode() ==0){
            presenter.transBillDetailView.onCountdownEnd();
        }else{
            presenter.transBillDetailView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.transBillDetailView.dismissLoadingDialog();
        presenter.transBillDetailView.showError(msg);
    }
}
