/*
 * Delegates the order list screen's two requests to the shared ProprietorApiClient instance: a
 * page of orders for a business type, and a single record by id, both as Observables the presenter
 * subscribes to.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;

import rx.Observable;

public class OrderListModelImpl implements OrderListContract.Model {
    @Override
    public Observable<BaseBean<OrderBean>> requestOrderList(int businessType, int pageNo, int pageSize, String no) {
        return ProprietorApiClient.getInstance().fetchOrderPageByType(businessType, pageNo, pageSize, no);
    }

    @Override
    public Observable<BaseBean<Record>> requestRecord(String id) {
        return ProprietorApiClient.getInstance().fetchRecord(id);
    }
}
