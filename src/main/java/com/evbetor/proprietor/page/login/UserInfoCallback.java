/*
 * Receives the user info response for LoginPresenter, always dismissing the loading dialog before
 * acting.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.UserInfoVo;

class UserInfoCallback extends BaseSubscriber<BaseBean<UserInfoVo>> {
  final LoginPresenter presenter;

  UserInfoCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int code, String msg,
      Object data) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(BaseBean<UserInfoVo> userInfoVoBaseBean) {
    presenter.view.dismissLoadingDialog();
    // Only code 0 counts as success: the data goes to onUserInfoLoaded, which saves it and opens
    // the main screen. Any other code shows the server's msg instead.
    if (userInfoVoBaseBean.getCode() == 0) {
      presenter.view.onUserInfoLoaded(userInfoVoBaseBean.getData());
    } else {
      presenter.view.showError(userInfoVoBaseBean.getMsg());
    }
  }

  /**
   * Transport errors take the same path as failures and show msg.
   */
  @Override
  public void onError(String msg) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }
}
