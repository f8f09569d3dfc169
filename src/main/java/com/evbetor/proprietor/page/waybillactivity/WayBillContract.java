/*
 * Defines the three roles of the waybill screen: a presenter the activity calls, an API the
 * presenter calls to get rx Observables, and a view that the presenter's subscribers call back
 * with results or errors. Data goes from activity to presenter to API, then returns through a
 * subscriber to the view. The list methods take a page type that the callback hands to
 * showWayBills unchanged.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.bean.GssBaseBean;
import com.evbetor.proprietor.bean.WayBliiBean;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface WayBillContract {

    interface WayBillPresenter {
        /**
         * pageType is not sent to the server. It is carried to the view as the page value of
         * showWayBills.
         */
        void loadWayBills(int pageNo, int pageSize, String proCorpCode, String carrierCode,
                          String keyWord, int pageType);

        /**
         * The position comes back to the view through onWayBillCancelled once the status update
         * succeeds, so it must be the item's index in the adapter.
         */
        void batchUpdateStatus(int position, List<Long> orderIds, String status);

        void loadWayBillDetail(Long orderId);

        void searchWayBills(int pageNo, int pageSize,
                            String wbDraftKey, String carrierCode,
                            HashMap<String, String> map,
                            int pageType);

        void searchWordInfo(String title, String wbNo, HashMap<String, String> map);

        void cancelWayBill(Long id);

        void transmitWayBill(String code);
    }

    interface WayBillApi {
        Observable<BaseBean<GssBaseBean<WayBliiBean>>> fetchWayBills(
                int pageNo, int pageSize,
                String proTransOrg, String carTransOrg,
                HashMap<String, String> searchMap);

        Observable<BaseBean<WayBliiBean>> fetchWayBillDetail(Long orderId);

        Observable<BaseBean<ExtendsWordBean>> fetchSearchWords(HashMap<String, String> search);

        Observable<BaseBean> updateWayBills(List<Long> orderIds, String status);

        /**
         * Differs from fetchWayBills only in taking one keyword string instead of a field map.
         */
        Observable<BaseBean<GssBaseBean<WayBliiBean>>> fetchWayBillsByKey(
                int pageNo, int pageSize,
                String proTransOrg, String carTransOrg,
                String keyWord);

        /**
         * Served by the client's finishWayBill request, so the view learns of success through
         * onFinishSuccess.
         */
        Observable<BaseBean> cancelWayBillApi(Long id);

        Observable<BaseBean<Boolean>> transmitWayBillApi(String transBillNo);
    }

    interface WayBillView extends LoadingView {
        /**
         * 显示运单列表
         */
        void showWayBills(GssBaseBean<WayBliiBean> bean, int page);
        /**
         * 显示wayBill
         */
        void showWayBill(WayBliiBean bean);
        /**
         * 显示搜索词
         */
        void showSearchWord(String title, String keyWordType, ExtendsWordBean keyWords);
        /**
         * 运单作废成功
         */
        void onWayBillCancelled(int position);
        /**
         * 运单结束
         */
        void onFinishSuccess();

        /**
         * Called after a successful transmit request and carries no data.
         */
        void onTransmitted();
    }
}
