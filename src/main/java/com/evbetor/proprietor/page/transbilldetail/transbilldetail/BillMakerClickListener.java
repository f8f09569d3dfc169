/*
 * Click handler that posts a CallPhoneEventBean with the waybill's bill-maker mobile number on the
 * default EventBus, so whichever subscriber handles that event places the call rather than this
 * listener.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.CallPhoneEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;

class BillMakerClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    BillMakerClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CallPhoneEventBean(wayBill.getBillMakerMobile()));
    }
}
