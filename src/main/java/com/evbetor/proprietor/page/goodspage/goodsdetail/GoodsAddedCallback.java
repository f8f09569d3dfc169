/*
 * Handles the response to an add request for one goods entry, handing the updated entry and its
 * list position to the view.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class GoodsAddedCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
    final GoodsDetailPresenter presenter;
    final int position;

    GoodsAddedCallback(GoodsDetailPresenter presenter, int position) {
        this.presenter = presenter;
        // This is the position of the row the add was made for, so the response can be applied to
        // that row.
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<GoodsDetailBean> t) {
        presenter.view.dismissLoadingDialog();
        if (t.getCode() == 0) {
            // The data comes first and the position second here, which is the reverse of the
            // argument order of showAddDialog.
            presenter.view.onGoodsAdded(t.getData(), position);
        } else {
            presenter.view.showError(t.getMsg());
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
