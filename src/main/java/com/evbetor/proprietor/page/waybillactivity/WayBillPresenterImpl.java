/*
 * Turns each view request into one API call and subscribes a callback made for that request, which
 * later reports to the view. Calls that change data or fetch a single waybill show a loading
 * dialog first, and their callbacks dismiss it. The two list loads and the search-word lookup show
 * none. No state is kept between calls apart from the view and API references.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter whose callbacks reach the view directly through wayBillView. It creates its own
 * WayBillApiImpl.
 */
public class WayBillPresenterImpl extends BasePresenter<WayBillContract.WayBillView> implements WayBillContract.WayBillPresenter {

    private WayBillContract.WayBillApi api;
    /**
     * Package-visible because every callback class in this package reads it directly.
     */
    WayBillContract.WayBillView wayBillView;

    public WayBillPresenterImpl(WayBillContract.WayBillView wayBillView) {
        this.wayBillView = wayBillView;
        api = new WayBillApiImpl();
    }

    @Override
    public void loadWayBills(
            int pageNo, int pageSize,
            String proCorpCode, String carrierCode,
            String keyWord,
            int pageType) {
        // pageType is not sent; it only travels in WayBillPageCallback to the view.
        api.fetchWayBillsByKey(pageNo, pageSize, proCorpCode, carrierCode, keyWord)
                .subscribe(new WayBillPageCallback(this, pageType));
    }

    @Override
    public void batchUpdateStatus(int startPosition, List<Long> orderIds, String status) {
        wayBillView.showLoadingDialog();
        // startPosition goes only to the callback, which hands it to onWayBillCancelled on
        // success.
        api.updateWayBills(orderIds, status).subscribe(new WayBillPositionCallback(this, startPosition));
    }

    @Override
    public void loadWayBillDetail(Long orderId) {
        wayBillView.showLoadingDialog();
        api.fetchWayBillDetail(orderId).subscribe(new WayBillDetailCallback(this));
    }

    @Override
    public void searchWayBills(
            int pageNo, int pageSize,
            String wbPicerKey, String carrierCode,
            HashMap<String, String> searchWord,
            int pageType) {
        // pageType rides in WayBillListCallback only, the same way as in loadWayBills.
        api.fetchWayBills(pageNo, pageSize, wbPicerKey, carrierCode, searchWord)
                .subscribe(new WayBillListCallback(this, pageType));
    }

    @Override
    public void searchWordInfo(String title, String wbNo, HashMap<String, String> search) {
        // The title and wbNo are held by the callback and returned with the fetched words.
        api.fetchSearchWords(search).subscribe(new WayBillSearchCallback(this, title, wbNo));
    }

    @Override
    public void cancelWayBill(Long id) {
        wayBillView.showLoadingDialog();
        api.cancelWayBillApi(id).subscribe(new WayBillFinishCallback(this));
    }

    @Override
    public void transmitWayBill(String transBillNo) {
        wayBillView.showLoadingDialog();
        api.transmitWayBillApi(transBillNo).subscribe(new WayBillTransmitCallback(this));
    }
}
