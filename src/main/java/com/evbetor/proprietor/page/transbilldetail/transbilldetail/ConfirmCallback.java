package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Handles finishing a waybill. Success is reported to the view through onCountdownEnd.
 */
class ConfirmCallback extends BaseSubscriber<BaseBean> {

    final WayBillDetailPresenter presenter;

    ConfirmCallback(WayBillDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object extra) {
        presenter.view22.dismissLoadingDialog();
        presenter.view22.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view22.dismissLoadingDialog();
        // Only code 0 counts as finished; any other code shows the server's message.
        if (baseBean.getCode() ==0){
            presenter.view22.onCountdownEnd();
        }else{
            presenter.view22.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view22.dismissLoadingDialog();
        presenter.view22.showError(msg);
    }
}
