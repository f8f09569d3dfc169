/*
 * Runs the other-order screen's requests. Each method shows the loading dialog, gets an Observable
 * from OrderRemoteModel and subscribes a dedicated callback. That callback dismisses the dialog
 * and passes the result or error back to the view. The callbacks reach the view through the
 * package-visible field.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.mvp.BasePresenter;

public class OtherOrderPresenter extends BasePresenter<OtherOrderContract.View>
        implements OtherOrderContract.Presenter {

    private OtherOrderContract.Model model;

    /**
     * This field is package-visible so the callback classes can call presenter.view directly.
     */
    OtherOrderContract.View view;

    public OtherOrderPresenter(OtherOrderContract.View view) {
        this.view = view;
        // The model is always OrderRemoteModel, created here with no way to supply another.
        model = new OrderRemoteModel();
    }

    @Override
    public void loadOrders(int page, int pageSize, String type, Long startAt, Long endAt) {
        // The dialog is shown before subscribing because every callback dismisses it. Reversing
        // the order could leave the dialog open if a reply arrives synchronously.
        view.showLoadingDialog();
        model.requestOrders(page, pageSize, type, startAt, endAt)
                .subscribe(new OrderChangeCallback(this));
    }

    @Override
    public void loadOrdersByCode(int page, int pageSize, String myCorpSocialCreditCode, String orderCode, String otherOrderCode) {
        view.showLoadingDialog();
        model.requestOrdersByCode(page, pageSize, myCorpSocialCreditCode, orderCode, otherOrderCode)
                .subscribe(new OrderDetailCallback(this));
    }

    @Override
    public void confirmRelation(Long goodsSupplyId, Long relateOrderDetailId) {
        view.showLoadingDialog();
        model.requestConfirmRelation(goodsSupplyId, relateOrderDetailId)
                .subscribe(new OrderCompleteCallback(this));
    }

    @Override
    public void loadRecord(String recordId) {
        view.showLoadingDialog();
        model.requestRecord(recordId)
                .subscribe(new RecordDetailCallback(this));
    }

    @Override
    public void cancelOrder(String myCorpSocialCreditCode, String orderCode, String otherOrderCode) {
        view.showLoadingDialog();
        model.requestCancelOrder(myCorpSocialCreditCode, orderCode, otherOrderCode)
                .subscribe(new OrderActionCallback(this));
    }
}
