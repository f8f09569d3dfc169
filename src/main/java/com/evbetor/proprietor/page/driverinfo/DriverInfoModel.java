/*
 * Supplies the network calls for the driver list screen by passing each request unchanged to the
 * ApiClient singleton. Both methods return observables, which the presenter subscribes; its
 * callbacks read the code and message of the BaseBean result.
 */
package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ApiClient;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.DriverInfo;

import rx.Observable;

public class DriverInfoModel implements DriverInfoContract.ModelContract {
    @Override
    public Observable<BaseBean<Boolean>> requestChangeDriver(Long transBillId, String driverName, String driverIdCard, String driverMobile, String qualificationCertificateNumber) {
        return ApiClient.getInstance().updateDriverInfo(transBillId,driverName,driverIdCard,driverMobile,qualificationCertificateNumber);
    }

    @Override
    public Observable<BaseBean<BaseRecordBean<DriverInfo>>> requestDriverList(String carNo,int pageNum,int pageSize) {
        return ApiClient.getInstance().fetchDriverPage(carNo,pageNum,pageSize);
    }
}
