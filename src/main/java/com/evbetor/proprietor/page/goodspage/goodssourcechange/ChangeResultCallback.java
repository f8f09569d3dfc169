/*
 * Handles the reply to the change submission. Every outcome first dismisses the loading dialog on
 * the controller's changeView. A body with code 0 then reports success through onSubmitSuccess,
 * while any other code, a failure or a plain message is shown through showError.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;

class ChangeResultCallback extends BaseSubscriber<BaseBean<String>> {
    final ConsignerChangeController presenter;

    ChangeResultCallback(ConsignerChangeController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.changeView.dismissLoadingDialog();
        presenter.changeView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<String> data) {
        presenter.changeView.dismissLoadingDialog();
        // Only code 0 counts as success. Any other code, for example 1, shows the server's msg
        // instead, and onSubmitSuccess is not called.
        if (data.getCode() == 0) {
            presenter.changeView.onSubmitSuccess();
        } else {
            presenter.changeView.showError(data.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
        presenter.changeView.dismissLoadingDialog();
        presenter.changeView.showError(message);
    }
}
