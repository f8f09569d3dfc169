/*
 * Handles the reply to updateGoodsCount, which shows the loading dialog and asks the model to
 * change a goods status. Each handler dismisses the dialog first. A code of 0 removes the item at
 * the stored position from the view's list; any other code, an error or a failure shows a message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

/**
 * Callback for updating status of goods.
 */
class GoodsStatusCallback extends BaseSubscriber<BaseBean> {
    /**
     * The callbacks in this package reach the view through this presenter's goodsSourceView field.
     */
    final GoodsSourcePresenter presenter;
    /**
     * Index taken when the request was sent; for example, 3 removes the fourth row.
     */
    final int position;

    GoodsStatusCallback(GoodsSourcePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.goodsSourceView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.goodsSourceView.removeGoodsItem(position);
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
