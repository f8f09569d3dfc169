/*
 * Receives the orders requested by OtherOrderPresenter.loadOrders. The loading dialog is dismissed
 * on every path. With code 0 the data goes to the view's showChangedOrder, and with any other
 * code, a failure or an error, the message is shown instead.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.OrderBean;

class OrderChangeCallback extends BaseSubscriber<BaseBean<OrderBean>> {

    final OtherOrderPresenter presenter;

    OrderChangeCallback(OtherOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<OrderBean> orderBeanBaseBean) {
        presenter.view.dismissLoadingDialog();
        if (orderBeanBaseBean.getCode() == 0) {
            presenter.view.showChangedOrder(orderBeanBaseBean.getData());
        } else {
            presenter.view.showError(orderBeanBaseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    /**
     * onError receives a code and data, but only msg is used, so it shows the same result as
     * onFailure.
     */
    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }
}
