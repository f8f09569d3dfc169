/*
 * Receives the extended-word result for one key and hands either the data or an error message to
 * the presenter's view. No loading dialog is dismissed because queryExtendsWords never opens one.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class ExtendsWordCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {
  final SendCarPresenter presenter;
  /**
   * The key is passed back to showExtendsWords so the view knows which query a response belongs
   * to.
   */
  final String key;

  ExtendsWordCallback(SendCarPresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }

  @Override
  public void onSuccess(BaseBean<ExtendsWordBean> baseBean) {
    if (baseBean.getCode() == 0) {
      presenter.view.showExtendsWords(key, baseBean.getData());
    } else {
      presenter.view.showError(baseBean.getMsg());
    }
  }

  @Override
  public void onFailure(int code, String msg, Object tag) {
    presenter.view.showError(msg);
  }

  @Override
  public void onError(String error) {
    presenter.view.showError(error);
  }
}
