/*
 * Handles the response to an enable or disable request for one list item and reports back to the
 * view with that item's adapter position.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class EnableChangeCallback extends BaseSubscriber<BaseBean> {
    final GoodsDetailPresenter presenter;
    /**
     * This is the adapter position captured when the request was made. It is passed back
     * unchanged, so it must still refer to the same row when the response arrives.
     */
    final int position;

    EnableChangeCallback(GoodsDetailPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.view.onEnableChanged(position);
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
