/*
 * Handles the reply to updateGoodsIncrease, which shows the loading dialog and subscribes this
 * callback with the item's list position. Each handler dismisses the dialog first. A code of 0
 * passes the returned detail and that position to the view; any other code, an error or a failure
 * shows a message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

/**
 * Callback to process goods details response.
 */
class GoodsDetailCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
    /**
     * List index the item had when the request was sent, used to update that row.
     */
    final int position;
    final GoodsSourcePresenter presenter;

    GoodsDetailCallback(GoodsSourcePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<GoodsDetailBean> baseBean) {
        presenter.goodsSourceView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            GoodsDetailBean detailBean = baseBean.getData();
            presenter.goodsSourceView.showGoodsDetailAt(detailBean, position);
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
