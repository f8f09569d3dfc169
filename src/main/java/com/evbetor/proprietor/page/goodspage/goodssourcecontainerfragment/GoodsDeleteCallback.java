package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Callback for removing good request.
 */
class GoodsDeleteCallback extends BaseSubscriber<BaseBean> {
    /**
     * No position is kept, because after a delete the whole list is refreshed instead of one item
     * being removed.
     */
    final GoodsSourcePresenter presenter;

    GoodsDeleteCallback(GoodsSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The dialog is closed on every outcome, because deleteGoods shows it before subscribing.
        presenter.view14.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.view14.refreshList();
        } else {
            presenter.view14.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String errMsg) {
        presenter.view14.dismissLoadingDialog();
        presenter.view14.showError(errMsg);
    }

    @Override
    public void onFailure(int code, String msg, Object object) {
        presenter.view14.dismissLoadingDialog();
        presenter.view14.showError(msg);
    }
}
