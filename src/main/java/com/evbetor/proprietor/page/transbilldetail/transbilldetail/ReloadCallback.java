/*
 * Dialog callback whose confirm asks the fragment's presenter to finish the fragment's waybill,
 * passing transBillId as a Long; cancel does nothing, so dismissing leaves the waybill unchanged.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.base.DialogCallback;

class ReloadCallback implements DialogCallback {
    private final TransBillDetailFragment fragment;

    ReloadCallback(TransBillDetailFragment transBillDetailFragment) {
        this.fragment = transBillDetailFragment;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void confirm() {
        //点击了对话框的确定按钮
        ((WayBillDetailPresenter) fragment.presenter).finishWaybill(Long.valueOf(fragment.transBillId));
    }
}
