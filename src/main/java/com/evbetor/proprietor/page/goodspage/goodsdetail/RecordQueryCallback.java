/*
 * Handles an order record lookup. It dismisses the loading dialog and then either passes the
 * record to the view with the order code captured at request time, or shows the error.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.Record;

class RecordQueryCallback extends BaseSubscriber<BaseBean<Record>> {
    final GoodsDetailPresenter presenter;
    /**
     * This is kept so showOrderRecord receives the order code the lookup was made for alongside
     * the record.
     */
    final String orderCode;

    RecordQueryCallback(GoodsDetailPresenter presenter, String orderCode) {
        this.presenter = presenter;
        this.orderCode = orderCode;
    }

    @Override
    public void onSuccess(BaseBean<Record> t) {
        presenter.view.dismissLoadingDialog();
        if (t.getCode() == 0) {
            presenter.view.showOrderRecord(orderCode, t.getData());
        } else {
            presenter.view.showError(t.getMsg());
        }
    }

    @Override
    public void onError(int code, String error, Object errorObject) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(error);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(message);
    }
}
