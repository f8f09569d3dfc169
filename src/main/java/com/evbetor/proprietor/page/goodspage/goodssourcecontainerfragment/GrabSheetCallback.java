/*
 * Handles the reply to setGoodsFlag, which shows the loading dialog and then sends dependNum and
 * the grabSheet flag for validation. Each handler closes the dialog first. A code of 0 passes the
 * returned Boolean and the item's position to showStatusResult; anything else shows a message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Callback for processing response of altering the grab-sheet flag of a good.
 */
class GrabSheetCallback extends BaseSubscriber<BaseBean<Boolean>> {
    final GoodsSourcePresenter presenter;
    final int position;

    GrabSheetCallback(GoodsSourcePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<Boolean> baseBean) {
        presenter.goodsSourceView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            // The result comes from the response data, not from the flag that was sent.
            Boolean result = baseBean.getData();
            presenter.goodsSourceView.showStatusResult(position, result);
        } else {
            presenter.goodsSourceView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String errMsg) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(errMsg);
    }

    @Override
    public void onFailure(int code, String msg, Object object) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(msg);
    }
}
