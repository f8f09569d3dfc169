/*
 * Handles the reply to OtherOrderPresenter.confirmRelation. Code 0 calls onConfirmSuccess, and any
 * other code shows the server message. On every path the loading dialog is dismissed.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class OrderCompleteCallback extends BaseSubscriber<BaseBean> {

    final OtherOrderPresenter presenter;

    OrderCompleteCallback(OtherOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.view.onConfirmSuccess();
        } else {
            presenter.view.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        // On failure the error is shown before the dialog is dismissed, which is the reverse of
        // the order used in onSuccess and in the sibling callbacks.
        presenter.view.showError(msg);
        presenter.view.dismissLoadingDialog();
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.showError(msg);
        presenter.view.dismissLoadingDialog();
    }
}
