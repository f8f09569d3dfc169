/*
 * Click handler that posts a CallPhoneEventBean with the waybill's recipient contact number on the
 * default EventBus, so whichever subscriber handles that event dials, keeping this listener free
 * of telephony code.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.CallPhoneEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import org.greenrobot.eventbus.EventBus;

class RecipientContactClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    RecipientContactClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new CallPhoneEventBean(wayBill.getRecipientContactNumber()));
    }
}
