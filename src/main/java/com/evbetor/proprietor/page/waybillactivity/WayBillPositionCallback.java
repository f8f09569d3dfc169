/*
 * Handles the result of batchUpdateStatus. Every path closes the loading dialog. Code 0 then calls
 * onWayBillCancelled with the stored position, which removes the row and reloads the list, while
 * other codes and failures show an error.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class WayBillPositionCallback extends BaseSubscriber<BaseBean> {
    final WayBillPresenterImpl presenter;
    /**
     * Holds the start position passed to batchUpdateStatus, not a page number.
     */
    final int page;

    WayBillPositionCallback(WayBillPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.wayBillView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            presenter.wayBillView.onWayBillCancelled(this.page);
        } else {
            presenter.wayBillView.showError(baseBean.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.wayBillView.dismissLoadingDialog();
        presenter.wayBillView.showError(message);
    }
}
