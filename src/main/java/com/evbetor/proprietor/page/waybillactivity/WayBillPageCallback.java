/*
 * Subscriber for keyword page loads from loadWayBills, used by both refresh and load-more. Code 0
 * passes the records and the page type to showWayBills. A nonzero code, an error or a failure goes
 * to showError, which also ends the running animation and undoes a load-more page step.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.WayBliiBean;

class WayBillPageCallback extends BaseSubscriber<BaseBean<GssBaseBean<WayBliiBean>>> {
    final WayBillPresenterImpl presenter;
    final int page;

    WayBillPageCallback(WayBillPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }
    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<GssBaseBean<WayBliiBean>> bean) {
        if (bean.getCode() == 0) {
            presenter.wayBillView.showWayBills(bean.getData(), this.page);
        } else {
            presenter.wayBillView.showError(bean.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.wayBillView.showError(message);
    }
}
