/*
 * Click handler that passes the waybill's foreign code to the fragment's copyToClipboard; the
 * waybill is fixed at construction, so a listener built for an older waybill copies that waybill's
 * code.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;

class ForeignCodeClickListener implements View.OnClickListener {
    private final TransBillDetailFragment fragment;
    private final WayBliiBean wayBill;

    ForeignCodeClickListener(TransBillDetailFragment transBillDetailFragment, WayBliiBean wayBliiBean) {
        this.fragment = transBillDetailFragment;
        this.wayBill = wayBliiBean;
    }

    @Override
    public void onClick(View v) {
        fragment.copyToClipboard(wayBill.getForeignCode());
    }
}
