/*
 * Receives the logout response for UserCenterPresenter and reports it to the presenter's view.
 * Each outcome first hides the loading dialog; only a response with code 0 counts as success,
 * while any other code, an error or a failure is reported as a failed logout.
 */
package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class LogoutSubscriber extends BaseSubscriber<BaseBean> {
    final UserCenterPresenter presenter;

    LogoutSubscriber(UserCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String message, Object extContent) {
        presenter.userCenterView.dismissLoadingDialog();
        presenter.userCenterView.onLogoutFailed();
    }

    @Override
    public void onSuccess(BaseBean data) {
        presenter.userCenterView.dismissLoadingDialog();
        if (0 == data.getCode()) {
            presenter.userCenterView.onLogoutSuccess();
        } else {
            presenter.userCenterView.onLogoutFailed();
        }
    }

    @Override
    public void onFailure(String s) {
        presenter.userCenterView.dismissLoadingDialog();
        presenter.userCenterView.onLogoutFailed();
    }
}
