/*
 * Groups the container screen's MVP interfaces: a loading view, a model whose waybill save and
 * flag query return rx Observables wrapped in BaseBean, and a presenter with matching submit and
 * load actions.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillcontainer;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;

import rx.Observable;

public interface TransBillContainerContract {

    interface View2 extends LoadingView {

        void showLoading();

        void hideLoading();
    }

    interface Model {
        Observable<BaseBean<String>> saveWayBill(Long id, int status, String lat, String lon, int
                transportType);

        Observable<BaseBean<Boolean>> queryWayBillFlag(Long id);
    }

    interface Presenter {
        void submitWayBill(Long id, int status, String lat, String lon, int transportType);

        void loadWayBill(Long id);

    }

}
