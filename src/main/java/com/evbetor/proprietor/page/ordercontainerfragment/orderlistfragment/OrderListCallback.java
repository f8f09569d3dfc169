/*
 * Subscriber for one order-page request that hands a successful page to the view with the page
 * flag it was created with, and turns every other result into an error message.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.OrderBean;

class OrderListCallback extends BaseSubscriber<BaseBean<OrderBean>> {
  final OrderListPresenterImpl presenter;
  final int page;

  OrderListCallback(OrderListPresenterImpl presenter, int page) {
    this.presenter = presenter;
    this.page = page;
  }

  @Override
  public void onFailure(int code, String msg, Object obj) {
    presenter.view.showError(msg);
  }

  @Override
  public void onNext(BaseBean<OrderBean> loveNoteDetailBeanBaseBean) {
    // Only code 0 counts as success; any other code shows the server's message instead.
    if (loveNoteDetailBeanBaseBean.getCode() == 0) {

        presenter.view.showOrderList(loveNoteDetailBeanBaseBean.getData(),
                page);
    } else {
        presenter.view.showError(loveNoteDetailBeanBaseBean.getMsg());
    }
  }

  @Override
  public void onError(String msg) {
    presenter.view.showError(msg);
  }
}
