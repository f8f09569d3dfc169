/*
 * Click handler that copies the goods supply number through the fragment's copyToClipboard, using
 * the waybill instance given to the constructor rather than re-reading the fragment's state.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;

class GoodsSupplyNoClickListener implements View.OnClickListener {
    private final TransBillDetailFragment fragment;
    private final WayBliiBean wayBill;

    GoodsSupplyNoClickListener(TransBillDetailFragment transBillDetailFragment, WayBliiBean wayBliiBean) {
        this.fragment = transBillDetailFragment;
        this.wayBill = wayBliiBean;
    }

    @Override
    public void onClick(View v) {
        fragment.copyToClipboard(wayBill.getGoodsSupplyNo());
    }
}
