/*
 * Declares the three roles of the change-driver screen. The view shows loading and is told of
 * success. The presenter action takes the bill id and four driver fields. The model returns the
 * server's Boolean reply as an Rx Observable.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import com.evbetor.baselib.mvp.LoadingView;
import com.evbetor.baselib.net.BaseBean;

import rx.Observable;

/**
 * Description 更换司机contract
 */

public interface ChangeDriverContract {

    interface ChangeDriverView extends LoadingView {
        void onChangeSuccess();
    }

    interface ChangeDriverPresenterActions {
        void changeDriver(Long transBillId, String driverName, String driverIdNumber, String driverPhone,  String roadTransportCertificateNumber);
    }

    interface ChangeDriverModel {
        Observable<BaseBean<Boolean>> requestChangeDriver(Long transBillId, String driverName, String driverIdNumber, String driverPhone,  String roadTransportCertificateNumber);
    }
}
