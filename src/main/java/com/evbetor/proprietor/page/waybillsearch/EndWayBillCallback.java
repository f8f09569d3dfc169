/*
 * Handles the two buttons of the end-waybill dialog. A confirm asks the owning listener's activity
 * presenter to cancel the chosen waybill by its id. A cancel does nothing.
 */
package com.evbetor.proprietor.page.waybillsearch;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

class EndWayBillCallback implements DialogCallback {
    final WayBillItemClickListener owner;
    /**
     * The row whose id is sent on confirm.
     */
    final WayBliiBean bean;

    EndWayBillCallback(WayBillItemClickListener owner, WayBliiBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void confirm() {
        ((WayBillPresenterImpl) owner.activity.presenter).cancelWayBill(bean.getId());
    }
}
