package com.evbetor.proprietor.page.otherOrder;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.OrderBean;
import com.evbetor.proprietor.bean.Record;

import rx.Observable;

/**
 * Groups the roles of the other-order screen. Each Presenter method starts one request through the
 * matching Model method and reports back through one View method. Errors and the loading dialog go
 * through the LoadingView methods that View inherits.
 */
public interface OtherOrderContract {

    interface Presenter {

        void loadOrders(int page, int pageSize, String type, Long startAt, Long endAt);

        void loadOrdersByCode(int page, int pageSize, String myCorpSocialCreditCode, String orderCode, String otherOrderCode);

        void confirmRelation(Long goodsSupplyId, Long relateOrderDetailId);

        void loadRecord(String recordId);

        void cancelOrder(String myCorpSocialCreditCode, String orderCode, String otherOrderCode);
    }

    /**
     * Routes results as follows: loadOrders to showChangedOrder, loadOrdersByCode to showOrder,
     * loadRecord to showRecord, cancelOrder to onDeleteSuccess, and confirmRelation to
     * onConfirmSuccess.
     */
    interface View extends LoadingView {

        void showOrder(OrderBean order);

        void showRecord(Record order);

        void showChangedOrder(OrderBean order);

        void onDeleteSuccess();

        void onConfirmSuccess();
    }

    /**
     * Each Model method mirrors a Presenter method with the same arguments and returns the
     * Observable that the presenter subscribes to.
     */
    interface Model {
        Observable<BaseBean<OrderBean>> requestOrders(int page, int pageSize, String type, Long startAt, Long endAt);

        Observable<BaseBean<OrderBean>> requestOrdersByCode(int page, int pageSize, String myCorpSocialCreditCode, String orderCode, String otherOrderCode);

        Observable<BaseBean> requestConfirmRelation(Long goodsSupplyId, Long relateOrderDetailId);

        Observable<BaseBean<Record>> requestRecord(String recordId);

        Observable<BaseBean> requestCancelOrder(String myCorpSocialCreditCode, String orderCode, String otherOrderCode);
    }
}
