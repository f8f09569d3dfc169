/*
 * Presenter that loads a waybill's status list through TransBillStatusRepository and passes the
 * result to the view via TransBillStatusSubscriber, which reads the package-visible statusView
 * field directly.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import com.evbetor.baselib.mvp.BasePresenter;

public class TransBillStatusPresenterImpl extends BasePresenter<TransBillStateFragment>
        implements  TransBillStatusContract.TransBillStatusPresenter{

   TransBillStatusContract.TransBillStatusView statusView;

    private TransBillStatusContract.TransBillStatusService service;

    public TransBillStatusPresenterImpl(TransBillStatusContract.TransBillStatusView view) {
        statusView = view;
        service = new TransBillStatusRepository();
    }

    @Override
    public void loadStatus(Long orderId) {
        // No schedulers are applied here, so threading depends on the Observable returned by
        // ProprietorApiClient.
        service.fetchWayBillStatus(orderId).subscribe(new TransBillStatusSubscriber(this));
    }
}
