/*
 * Receives one record for the amount dialog: each outcome first dismisses the loading dialog that
 * loadRecord opened, then code 0 opens the dialog with the record's data, while any other code, a
 * failure or an error shows a message.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.Record;

class OrderRecordCallback extends BaseSubscriber<BaseBean<Record>> {
  final OrderListPresenterImpl presenter;

  OrderRecordCallback(OrderListPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFailure(int code, String msg, Object obj) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }

  @Override
  public void onNext(BaseBean<Record> loveNoteDetailBeanBaseBean) {
    presenter.view.dismissLoadingDialog();
    // Only code 0 counts as success; otherwise the server's message is shown.
    if (loveNoteDetailBeanBaseBean.getCode() == 0) {
        presenter.view.showRecordDialog(loveNoteDetailBeanBaseBean.getData());
    } else {
        presenter.view.showError(loveNoteDetailBeanBaseBean.getMsg());
    }
  }

  @Override
  public void onError(String msg) {
    presenter.view.dismissLoadingDialog();
    presenter.view.showError(msg);
  }
}
