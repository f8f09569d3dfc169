/*
 * Model that passes the five change-driver arguments unchanged to a single ProprietorApiClient
 * call. It returns that Observable as is, adding no threading or error handling of its own.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;

import rx.Observable;

/**
 * Description 更换司机model
 */

public class ChangeDriverModelImpl implements ChangeDriverContract.ChangeDriverModel {
    @Override
    public Observable<BaseBean<Boolean>> requestChangeDriver(Long transBillId, String driverName, String driverIdNumber, String driverPhone, String roadTransportCertificateNumber) {
        return ProprietorApiClient.getApi().changeDriver(transBillId, driverName, driverIdNumber, driverPhone, roadTransportCertificateNumber);
    }
}
