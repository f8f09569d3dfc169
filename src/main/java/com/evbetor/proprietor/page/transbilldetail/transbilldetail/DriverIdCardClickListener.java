/*
 * On click, asks the fragment to show a confirm dialog for the driver's ID card value, passing a
 * DriverIdCardDialogCallback that keeps a reference to this listener.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import android.view.View;

import com.evbetor.proprietor.bean.WayBliiBean;

class DriverIdCardClickListener implements View.OnClickListener {
    final WayBliiBean wayBill;
    final TransBillDetailFragment fragment;

    DriverIdCardClickListener(TransBillDetailFragment fragment, WayBliiBean bean) {
        this.fragment = fragment;
        wayBill = bean;
    }

    @Override
    public void onClick(View view) {
        fragment.showConfirmDialog(wayBill.getDriverIdCard(),new DriverIdCardDialogCallback(this));
    }
}
