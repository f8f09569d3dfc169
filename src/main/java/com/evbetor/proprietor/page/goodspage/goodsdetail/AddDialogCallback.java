/*
 * Routes the goods-detail response that feeds the add dialog to the presenter's view, and
 * remembers which list position the dialog is for.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class AddDialogCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
    final GoodsDetailPresenter presenter;
    final int position;

    AddDialogCallback(GoodsDetailPresenter presenter, int adapterPosition) {
        this.presenter = presenter;
        this.position = adapterPosition;
    }

    @Override
    public void onSuccess(BaseBean<GoodsDetailBean> t) {
        // The loading dialog is dismissed first on every path, success or failure, so it never
        // stays open after the request ends.
        presenter.view.dismissLoadingDialog();
        // A code of 0 counts as success; any other code shows the server's message and does not
        // open the dialog.
        if (t.getCode() == 0) {
            presenter.view.showAddDialog(position, t.getData());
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
