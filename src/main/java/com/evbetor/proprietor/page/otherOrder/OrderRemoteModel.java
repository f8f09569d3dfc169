/*
 * Implements the contract's Model by forwarding each request to the ProprietorApiClient singleton.
 * Each method returns the Observable unsubscribed. The confirm-relation and cancel requests first
 * pack their arguments into a HashMap keyed by the names the API expects. The presenter subscribes
 * to the result.
 */
package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;

import java.util.HashMap;

import rx.Observable;

public class OrderRemoteModel implements OtherOrderContract.Model {

    @Override
    public Observable<BaseBean<OrderBean>> requestOrders(int page, int pageSize, String type, Long startAt, Long endAt) {
        // startAt and endAt are boxed Longs, so they may be null, and they are passed through
        // unchanged.
        return ProprietorApiClient.getInstance().fetchOrdersByTimeRange(page, pageSize, type, startAt, endAt);
    }

    @Override
    public Observable<BaseBean<OrderBean>> requestOrdersByCode(int page, int pageSize, String myCorpSocialCreditCode, String orderCode, String otherOrderCode) {
        return ProprietorApiClient.getInstance().fetchOrdersByStatus(page, pageSize, myCorpSocialCreditCode, orderCode, otherOrderCode);
    }

    @Override
    public Observable<BaseBean> requestConfirmRelation(Long goodsSupplyId, Long relateOrderDetailId) {
        // The capacity matches the two keys. Null ids are still put in, with null values.
        HashMap<String, Long> params = new HashMap<>(2);
        params.put("goodsSupplyId", goodsSupplyId);
        params.put("relateOrderDetailId", relateOrderDetailId);
        return ProprietorApiClient.getInstance().queryByMap(params);
    }

    @Override
    public Observable<BaseBean<Record>> requestRecord(String recordId) {
        return ProprietorApiClient.getInstance().fetchRecord(recordId);
    }

    @Override
    public Observable<BaseBean> requestCancelOrder(String myCorpSocialCreditCode, String orderCode, String otherOrderCode) {
        HashMap<String, String> params = new HashMap<>(3);
        // The first argument is sent under "otherSocialCode". DeleteRecordCallback passes the
        // other party's code here even though the parameter is named for the user's own code.
        params.put("otherSocialCode", myCorpSocialCreditCode);
        params.put("code", orderCode);
        params.put("otherCode", otherOrderCode);

        return ProprietorApiClient.getInstance().updateByMap(params);
    }
}
