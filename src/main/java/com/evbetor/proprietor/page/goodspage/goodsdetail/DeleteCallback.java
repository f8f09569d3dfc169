/*
 * Handles the result of a delete request for a goods entry: it closes the loading dialog and then
 * either tells the view the entry is gone or shows an error.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class DeleteCallback extends BaseSubscriber<BaseBean> {
    final GoodsDetailPresenter presenter;

    DeleteCallback(GoodsDetailPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        // Only code 0 counts as a successful delete; any other code shows the response's message
        // instead.
        if (baseBean.getCode() == 0) {
            presenter.view.onGoodsDeleted();
        } else {
            presenter.view.showError(baseBean.getMsg());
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
