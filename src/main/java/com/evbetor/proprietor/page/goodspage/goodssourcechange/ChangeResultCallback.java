package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;

/**
 * Handles the submit response. The loading dialog is dismissed on every path, and failures and
 * server messages go to showError.
 */
class ChangeResultCallback extends BaseSubscriber<BaseBean<String>> {
    final ConsignerChangeController presenter;

    ChangeResultCallback(ConsignerChangeController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.view13.dismissLoadingDialog();
        presenter.view13.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<String> data) {
        presenter.view13.dismissLoadingDialog();
        // Only code 0 is success; any other code shows the server's msg even though the request
        // completed.
        if (data.getCode() == 0) {
            presenter.view13.onSubmitSuccess();
        } else {
            presenter.view13.showError(data.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
        presenter.view13.dismissLoadingDialog();
        presenter.view13.showError(message);
    }
}
