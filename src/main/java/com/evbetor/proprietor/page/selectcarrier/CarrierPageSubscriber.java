/*
 * Subscriber for a carrier-page reply. Each callback dismisses the loading dialog. A body with
 * code 0 then goes to refreshCarrierPage, and anything else goes to showError with the raw
 * message.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.CarrierPageBean;

class CarrierPageSubscriber extends BaseSubscriber<BaseBean<CarrierPageBean>> {
  final CarrierListPresenter presenter;

  CarrierPageSubscriber(CarrierListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int errorCode, String errorMsg, Object errorData) {
    presenter.view.dismissLoadingDialog();
    // No prefix is added, so CarrierListActivity.showError can match the server's no-records text
    // exactly.
    presenter.view.showError(errorMsg);

  }

  @Override
  public void onSuccess(BaseBean<CarrierPageBean> baseBean) {
    presenter.view.dismissLoadingDialog();
    // Only code 0 counts as success. Any other code passes the server's msg to showError
    // unchanged.
    if (baseBean.getCode() == 0)
      presenter.view.refreshCarrierPage(baseBean.getData());
    else
      presenter.view.showError(baseBean.getMsg());
  }

  @Override
  public void onError(String errorMsg) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(errorMsg);
  }
}
