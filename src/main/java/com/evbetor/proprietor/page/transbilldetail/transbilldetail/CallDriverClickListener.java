/*
 * Click handler that posts a CallPhoneEventBean with the waybill's consigner contact number on the
 * default EventBus, leaving the dialing to whichever subscriber handles that event.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.CallPhoneEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import org.greenrobot.eventbus.EventBus;

class CallDriverClickListener implements View.OnClickListener {
    private final TransBillDetailFragment fragment;
    private final WayBliiBean wayBill;

    CallDriverClickListener(TransBillDetailFragment transBillDetailFragment, WayBliiBean wayBliiBean) {
        this.fragment = transBillDetailFragment;
        this.wayBill = wayBliiBean;
    }

    @Override
    public void onClick(View v) {
        // The number is read at click time from the waybill captured at construction.
        EventBus.getDefault().post(new CallPhoneEventBean(wayBill.getConsignerContactNumber()));
    }
}
