/*
 * On tap, shows the driver ID card value from the activity's current bill in a one-button notice
 * dialog, with no callback attached.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.view.View;

class ShowDriverIdCardClickListener implements View.OnClickListener {
    final WayBillDetailActivity activity;

    ShowDriverIdCardClickListener(WayBillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog("提示", activity.bill.getDriverIdCard(), "确定");
    }
}
