/*
 * Completes the request started by SendCarPresenter.queryGoodsDetail. Each of the three outcomes
 * first dismisses the loading dialog that call opened, then either passes the data to
 * showGoodsDetail or shows an error message.
 */
package com.evbetor.proprietor.page.sendcar;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class GoodsDetailCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
  final SendCarPresenter presenter;

  GoodsDetailCallback(SendCarPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(BaseBean<GoodsDetailBean> baseBean) {
    presenter.view.dismissLoadingDialog();
    // Only code 0 counts as success, and any other code shows the server's message.
    if (baseBean.getCode() == 0) {
      presenter.view.showGoodsDetail(baseBean.getData());
    } else {
      presenter.view.showError(baseBean.getMsg());
    }
  }

  @Override
  public void onFailure(int code, String msg, Object tag) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }

  @Override
  public void onError(String error) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(error);
  }
}
