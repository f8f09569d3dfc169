/*
 * Handles the reply to OtherOrderPresenter.cancelOrder. Every path first dismisses the loading
 * dialog. A response code of 0 reports onDeleteSuccess, and any other code or a transport failure
 * shows the message as an error.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class OrderActionCallback extends BaseSubscriber<BaseBean> {

    final OtherOrderPresenter presenter;

    OrderActionCallback(OtherOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        // A response can arrive normally and still fail: only code 0 counts as success, and any
        // other code shows the server's msg.
        if (baseBean.getCode() == 0) {
            presenter.view.onDeleteSuccess();
        } else {
            presenter.view.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }
}
