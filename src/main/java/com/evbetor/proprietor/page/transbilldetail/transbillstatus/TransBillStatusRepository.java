/*
 * Fetches a waybill's status history by delegating to ProprietorApiClient and returning its
 * Observable unchanged.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.WayBillStatusBean;

import java.util.List;

import rx.Observable;

public class TransBillStatusRepository implements TransBillStatusContract.TransBillStatusService {

    @Override
    public Observable<BaseBean<List<WayBillStatusBean>>> fetchWayBillStatus(Long orderId) {
        return ProprietorApiClient.getInstance().fetchWayBillStatus(orderId);
    }
}
