/*
 * Service for the waybill detail screen: each of its four methods forwards straight to the
 * ProprietorApiClient instance and returns that Rx Observable unchanged. Nothing is subscribed or
 * scheduled here, so the caller chooses threads and handles each BaseBean result.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.WayBliiBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WayBillRepository implements TransBillDetailContract.TransBillDetailService {


    @Override
    public Observable<BaseBean<WayBliiBean>> getWaybillInfo(Long billId) {
        return ProprietorApiClient.getInstance().fetchWayBill(billId);
    }

    @Override
    public Observable<BaseBean<ExtendsWordBean>> getExtendsWords(HashMap<String, String> params) {
        return ProprietorApiClient.getInstance().fetchExtendsWords(params);
    }

    @Override
    public Observable<BaseBean> abandonWaybills(List<Long> ids,String remark) {
        // One request carries a whole list of ids plus a single remark, so several waybills can be
        // abandoned together with the same reason.
        return ProprietorApiClient.getInstance().fetchByIdList(ids,remark);
    }

    @Override
    public Observable<BaseBean> finishWaybill(Long id) {
        return ProprietorApiClient.getInstance().fetchBill(id);
    }
}
