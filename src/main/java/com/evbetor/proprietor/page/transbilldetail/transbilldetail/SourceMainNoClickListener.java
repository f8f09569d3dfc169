/*
 * On click, hands the waybill's source main number to the fragment's copyToClipboard, so the user
 * can copy it from the detail screen with a single tap.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;

class SourceMainNoClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    SourceMainNoClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        fragment.copyToClipboard(wayBill.getSourceMainNo());
    }
}
