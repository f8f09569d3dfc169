/*
 * Handles the outcome of the reset request for the presenter. Every path first dismisses the
 * loading dialog and then either reports success or passes a message to showError.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class ResetPasswordCallback extends BaseSubscriber<BaseBean> {
    final ForgetPasswdPresenterImpl presenter;

    ResetPasswordCallback(ForgetPasswdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        // A reply counts as success only when its code is 0, which closes the screen through
        // onResetSuccess. Any other code shows the server's message and keeps the screen open for
        // another try.
        if (baseBean.getCode() == 0) {
            presenter.view.onResetSuccess();
        } else {
            presenter.view.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String message) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(message);
    }
}
