/*
 * Contract for the status timeline: the view shows a list or an error, the service fetches
 * statuses as an Rx Observable, and the presenter connects them through loadStatus.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.WayBillStatusBean;

import java.util.List;

import rx.Observable;

public interface TransBillStatusContract {

    interface TransBillStatusView extends LoadingView {

        void showStatusList(List<WayBillStatusBean> statusList);
    }

    interface TransBillStatusService {

        /**
         * The fragment passes its parsed "transBillId" here as orderId.
         */
        Observable<BaseBean<List<WayBillStatusBean>>> fetchWayBillStatus(Long orderId);
    }


    interface TransBillStatusPresenter {

        void loadStatus(Long orderId);
    }
}
