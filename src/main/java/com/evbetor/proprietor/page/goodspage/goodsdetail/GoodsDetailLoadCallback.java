/*
 * Handles a freshly loaded goods detail. On success it hands the data to the view's add dialog at
 * position 0 and then tells the view the data was refreshed; on failure it shows an error.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class GoodsDetailLoadCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
    final GoodsDetailPresenter presenter;

    GoodsDetailLoadCallback(GoodsDetailPresenter presenter) {this.presenter = presenter;}

    @Override
    public void onSuccess(BaseBean<GoodsDetailBean> t) {
        presenter.view.dismissLoadingDialog();
        if (t.getCode() == 0) {
            // showAddDialog runs before onDataRefreshed, so the view already has the new data when
            // it is told the refresh finished.
            presenter.view.showAddDialog(0, t.getData());
            presenter.view.onDataRefreshed();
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
