/*
 * Handles the result of the verify-code request that LoginPresenter.sendVerifyCode subscribes it
 * to. Success, failure and message all take the same path: the presenter's loading dialog is
 * hidden, then CurrentUser and UserInfoVo are cleared, so no stored user data is left behind
 * however the request ends.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;

class LoginCallback2 extends BaseSubscriber<BaseBean> {

    final LoginPresenter presenter;

    LoginCallback2(LoginPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onFailure(int code, String message, Object raw) {
        presenter.view.dismissLoadingDialog();
        CurrentUser.clearCurrentUser();
        UserInfoVo.clearUserInfo();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        CurrentUser.clearCurrentUser();
        UserInfoVo.clearUserInfo();
        baseBean.getCode();
    }

    @Override
    public void onMessage(String message) {
        presenter.view.dismissLoadingDialog();
        CurrentUser.clearCurrentUser();
        UserInfoVo.clearUserInfo();
    }
}
