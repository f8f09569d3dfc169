/*
 * Subscriber for field-map searches from searchWayBills. Code 0 sends the page of records to
 * showWayBills with the page type given at creation, and any other code, error or failure goes to
 * showError. It never touches the loading dialog, since searchWayBills does not open one.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.WayBliiBean;

class WayBillListCallback extends BaseSubscriber<BaseBean<GssBaseBean<WayBliiBean>>> {
   final WayBillPresenterImpl presenter;
   final int page;

    WayBillListCallback(WayBillPresenterImpl presenter, int page) {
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
