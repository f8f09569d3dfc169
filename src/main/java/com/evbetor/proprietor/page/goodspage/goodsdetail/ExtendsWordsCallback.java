/*
 * Delivers the extra-words data for an order code to the view, or shows its error message.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class ExtendsWordsCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {
    final GoodsDetailPresenter presenter;
    final String orderCode;

    ExtendsWordsCallback(GoodsDetailPresenter presenter, String orderCode) {
        this.presenter = presenter;
        this.orderCode = orderCode;
    }

    @Override
    public void onSuccess(BaseBean<ExtendsWordBean> t) {
        // Unlike most callbacks in this package, none of these paths dismisses the loading dialog.
        // On code 0 the view gets the data together with the order code it was requested for.
        if (t.getCode() == 0) {
            presenter.view.showExtendsWords(orderCode, t.getData());
        } else {
            presenter.view.showError(t.getMsg());
        }
    }

    @Override
    public void onError(int code, String error, Object errorObject) {
        presenter.view.showError(error);
    }

    @Override
    public void onFailure(String message) {
        presenter.view.showError(message);
    }
}
