/*
 * Receives the login response for LoginPresenter. Every path dismisses the loading dialog first.
 * Success hands the user to onLoginSuccess, while failure and error both show the message.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.CurrentUser;

class LoginCallback extends BaseSubscriber<CurrentUser> {
  final LoginPresenter presenter;

  LoginCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int code, String msg,
      Object data) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }

  @Override
  public void onSuccess(CurrentUser currentUser) {
    presenter.view.dismissLoadingDialog();
    presenter.view.onLoginSuccess(currentUser);
  }

  @Override
  public void onError(String msg) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }
}
