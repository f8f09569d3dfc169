/*
 * Drives the waybill detail screen: each action calls WayBillRepository and subscribes a callback
 * that reports back through transBillDetailView. Three of the four actions open the loading dialog
 * that their callback later dismisses.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import java.util.HashMap;
import java.util.List;

import com.evbetor.baselib.mvp.BasePresenter;

/**
 * Presenter for waybill detail. The callbacks read transBillDetailView directly, which is why it is
 * package-visible.
 */
public class WayBillDetailPresenter extends BasePresenter<TransBillDetailFragment> implements TransBillDetailContract.TransBillDetailPresenter {


    TransBillDetailContract.TransBillDetailView transBillDetailView;
    private TransBillDetailContract.TransBillDetailService model;

    public WayBillDetailPresenter(TransBillDetailContract.TransBillDetailView view) {
        this.transBillDetailView = view;
        model = new WayBillRepository();
    }

    @Override
    public void abandonWaybills(int status, List<Long> waybillids, String reason) {
        transBillDetailView.showLoadingDialog();
        // status is not part of the request; StatusCallback keeps it for showAbandonResult.
        model.abandonWaybills(waybillids, reason).subscribe(new StatusCallback(this, status));
    }

    @Override
    public void loadWayBill(Long id) {
        transBillDetailView.showLoadingDialog();
        model.getWaybillInfo(id).subscribe(new WayBillLoadCallback(this));
    }

    @Override
    public void loadExtendsWords(String key, String value, HashMap<String, String> paramsMap) {
        // No loading dialog is shown here, which matches WayBillSaveCallback never dismissing one;
        // key and value ride along to showExtendsWords.
        model.getExtendsWords(paramsMap).subscribe(new WayBillSaveCallback(this, key, value));
    }

    @Override
    public void finishWaybill(Long id) {
        transBillDetailView.showLoadingDialog();
        model.finishWaybill(id).subscribe(new ConfirmCallback(this));
    }
}
