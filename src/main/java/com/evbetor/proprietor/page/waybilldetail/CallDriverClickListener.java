/*
 * Handles a tap by asking, in the activity's two-button dialog, whether to dial the current bill's
 * driver mobile. A CallPhonePermissionCallback built around this listener handles confirming.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

class CallDriverClickListener implements View.OnClickListener {
    final WayBillDetailActivity activity;

    CallDriverClickListener(WayBillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog("提示", "是否拨打" + activity.bill.getDriverMobile(), "取消", "拨打", new CallPhonePermissionCallback(this));

    }
}
