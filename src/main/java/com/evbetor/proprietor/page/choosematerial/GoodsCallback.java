/*
 * Receives the result of a goods page request and reports it to the presenter's goodsView. Every
 * outcome dismisses the loading dialog first.
 */
package com.evbetor.proprietor.page.choosematerial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

class GoodsCallback extends BaseSubscriber<BaseBean<GssBaseBean<GoodsDetailBean>>> {
    final ChooseMaterialPresenter presenter;

    GoodsCallback(ChooseMaterialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorType, Object errorMessage) {
        presenter.goodsView.dismissLoadingDialog();
        // Only errorType reaches the screen; errorCode and errorMessage are dropped.
        presenter.goodsView.showError(errorType);
    }

    @Override
    public void onSuccess(BaseBean<GssBaseBean<GoodsDetailBean>> response) {
        presenter.goodsView.dismissLoadingDialog();
        // Code 0 means success; any other code, for example 500, sends the server's getMsg text to
        // showError.
        if (response.getCode() == 0) {
            presenter.goodsView.showGoods(response.getData());
        } else {
            presenter.goodsView.showError(response.getMsg());
        }
    }

    @Override
    public void onFailure(String failMsg) {
        presenter.goodsView.dismissLoadingDialog();
        // Every failing outcome ends in showError, which also rolls pageNo back after a failed
        // load-more.
        presenter.goodsView.showError(failMsg);
    }
}
