/*
 * Handles a user info reply from loadUserInfo. Code 0 passes the data to onUserInfoLoaded, which
 * stores it and reloads the company list. A non-zero code shows the server message, and a failure
 * or error shows its message or code string. Each path dismisses the loading dialog first.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.UserInfoVo;

class UserInfoCallback extends BaseSubscriber<BaseBean<UserInfoVo>> {
    final CompanyPresenter presenter;

    UserInfoCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Object objMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strMsg);
    }

    @Override
    public void onNext(BaseBean<UserInfoVo> userInfoVoBaseBean) {
        presenter.view.dismissLoadingDialog();
        if (userInfoVoBaseBean.getCode() == 0) {
            presenter.view.onUserInfoLoaded(userInfoVoBaseBean.getData());
        } else {
            presenter.view.showError(userInfoVoBaseBean.getMsg());
        }
    }

    @Override
    public void onError(String strErrorCode) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strErrorCode);
    }
}
