/*
 * Dialog callback whose confirm asks the activity's presenter to cancel the bill named by the
 * activity's transBillId. Cancel leaves everything unchanged.
 */
package com.evbetor.proprietor.page.waybilldetail;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

class WayBillActionCallback implements DialogCallback {
    final WayBillDetailActivity activity;

    WayBillActionCallback(WayBillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The cast throws ClassCastException if the activity's presenter is any type other than
        // WayBillPresenterImpl.
        WayBillPresenterImpl presenter = (WayBillPresenterImpl) activity.presenter;
        presenter.cancelWayBill(activity.transBillId);
    }

    @Override
    public void cancel() {

    }
}
