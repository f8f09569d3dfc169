package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;

/**
 * Copies the transport bill number. The value comes from the waybill captured at construction and
 * is read at click time.
 */
class TransBillNoClickListener implements View.OnClickListener {
    private final TransBillDetailFragment fragment;
    private final WayBliiBean wayBill;

    TransBillNoClickListener(TransBillDetailFragment transBillDetailFragment, WayBliiBean wayBliiBean) {
        this.fragment = transBillDetailFragment;
        wayBill = wayBliiBean;
    }

    @Override
    public void onClick(View v) {
        fragment.copyToClipboard(wayBill.getTransBillNo());
    }
}
