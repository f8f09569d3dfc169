/*
 * Contract of the order list screen: the view shows pages and the record amount dialog, the
 * presenter starts both requests, and the model returns them as Observables.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;

import rx.Observable;

public interface OrderListContract {
  interface View2 extends LoadingView {


    void showOrderList(OrderBean list, int page);

    void showRecordDialog(Record data);
  }

  interface Presenter {
    /**
     * page is a flag, not a page number: refresh passes 0 and load-more passes 1.
     */
    void loadOrderList(int businessType, int pageNo, int pageSize, int page, String no);

    void loadRecord(String id);
  }

  interface Model {

    Observable<BaseBean<OrderBean>> requestOrderList(int businessType,
                                             int pageNo, int pageSize, String no);
    Observable<BaseBean<Record>>  requestRecord(String id);
  }
}
