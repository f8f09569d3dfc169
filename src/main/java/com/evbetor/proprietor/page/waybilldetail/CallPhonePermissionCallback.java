/*
 * Confirm and cancel handlers for the call-driver dialog. Confirm reads the driver mobile from the
 * activity's current bill, reaching the activity through the owning listener, and dials it; cancel
 * does nothing, so closing the dialog leaves all state as it was.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.Manifest;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.PhoneUtils;
import com.evbetor.baselib.base.DialogCallback;

class CallPhonePermissionCallback implements DialogCallback {
    final CallDriverClickListener owner;

    CallPhonePermissionCallback(CallDriverClickListener callDriverClickListener) {
        this.owner = callDriverClickListener;
    }

    @Override
    public void confirm() {
        // If CALL_PHONE is not granted, confirm returns silently, and no permission request or
        // message is made here.
        if (owner.activity.checkSelfPermission(Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        PhoneUtils.call(owner.activity.bill.getDriverMobile());
    }

    @Override
    public void cancel() {

    }
}
