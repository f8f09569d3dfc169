/*
 * Dialog callback for the end-waybill prompt. Confirming asks the list activity's presenter to
 * cancel the waybill by the bean's id, and the result comes back through WayBillFinishCallback.
 * Cancelling does nothing.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.WayBliiBean;

class CancelWayBillListener implements DialogCallback {
    final WayBillItemClickListener owner;
    final WayBliiBean bean;

    CancelWayBillListener(WayBillItemClickListener owner, WayBliiBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void confirm() {
        ((WayBillPresenterImpl) this.owner.activity.presenter).cancelWayBill(this.bean.getId
                ());
    }

    @Override
    public void cancel() {
    }
}
