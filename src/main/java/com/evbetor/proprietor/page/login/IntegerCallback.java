/*
 * Receives an integer environment code and, only when the response code is 0, hands the data to
 * the view's changeEnv.
 */
package com.evbetor.proprietor.page.login;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class IntegerCallback extends BaseSubscriber<BaseBean<Integer>> {
  final LoginPresenter presenter;

  IntegerCallback(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Failures and errors are dropped without a message, so the stored base URLs stay as they were.
   */
  @Override
  public void onFailure(int code, String msg,
      Object data) {
  }

  @Override
  public void onSuccess(BaseBean<Integer> integerBaseBean) {
    // A non-zero code is ignored as well; nothing is shown and no environment changes.
    if (integerBaseBean.getCode() == 0) {
      int envCode = integerBaseBean.getData();
      presenter.view.changeEnv(envCode);
    }
  }

  @Override
  public void onError(String msg) {

  }
}
