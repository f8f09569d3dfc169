/*
 * Turns the change-driver reply into screen updates. Each callback first dismisses the loading
 * dialog, then either reports success or shows an error that starts with the same failure prefix.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class ChangeDriverSubscriber extends BaseSubscriber<BaseBean<Boolean>> {
  final ChangeDriverPresenter presenter;

  ChangeDriverSubscriber(ChangeDriverPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int errorCode, String errorMsg, Object errorData) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError("更换司机失败：" + errorMsg);
  }

  @Override
  public void onSuccess(BaseBean<Boolean> booleanBaseBean) {
    presenter.view.dismissLoadingDialog();
    // A delivered reply still counts as a failure unless the body's code is 0. For example, code 1
    // shows the prefix followed by the server's msg.
    if (booleanBaseBean.getCode() == 0)
      presenter.view.onChangeSuccess();
    else
      presenter.view.showError("更换司机失败：" + booleanBaseBean.getMsg());

  }

  @Override
  public void onError(String errorMsg) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError("更换司机失败：" + errorMsg);
  }
}
