/*
 * Handles the user info fetched after a successful switch. On code 0 the data goes to
 * onSwitchFinished, which stores it, posts the refresh event and closes the screen. Otherwise a
 * message is shown and the screen stays open. Each path dismisses the loading dialog, although
 * refreshUserInfoAndFinish shows none of its own.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.UserInfoVo;

class SwitchFinishCallback extends BaseSubscriber<BaseBean<UserInfoVo>> {
    final CompanyPresenter presenter;

    SwitchFinishCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Object objMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strMsg);
    }

    @Override
    public void onNext(BaseBean<UserInfoVo> objectBaseBean) {
        presenter.view.dismissLoadingDialog();
        if (objectBaseBean.getCode() == 0) {
            presenter.view.onSwitchFinished(objectBaseBean.getData());
        } else {
            presenter.view.showError(objectBaseBean.getMsg());
        }
    }

    @Override
    public void onError(String strErrorCode) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strErrorCode);
    }
}
