package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Callback for updating status of goods.
 */
class GoodsStatusCallback extends BaseSubscriber<BaseBean> {
    /**
     * The callbacks in this package reach the view through this presenter's view14 field.
     */
    final GoodsSourcePresenter presenter;
    /**
     * This list index is captured when the request is sent. The item at this index is removed once
     * the server confirms.
     */
    final int position;

    GoodsStatusCallback(GoodsSourcePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The dialog is dismissed first on every path, so the dialog shown before subscribing
        // always closes.
        presenter.view14.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.view14.removeGoodsItem(position);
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
