/*
 * Handles the reply to the presenter's deleteGoods call, which shows the loading dialog before
 * subscribing this callback, so each handler closes that dialog first. A code of 0 makes the view
 * reload its whole list, because no position is kept; any other code, an error or a failure shows
 * a message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Callback for removing good request.
 */
class GoodsDeleteCallback extends BaseSubscriber<BaseBean> {
    final GoodsSourcePresenter presenter;

    GoodsDeleteCallback(GoodsSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.goodsSourceView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.goodsSourceView.refreshList();
        } else {
            presenter.goodsSourceView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String errMsg) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(errMsg);
    }

    /**
     * Only msg reaches the view; code and object are dropped.
     */
    @Override
    public void onFailure(int code, String msg, Object object) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(msg);
    }
}
