/*
 * One shared instance that exposes driver operations to screens. Each method forwards to
 * ProprietorApiClient.getApi(), which looks up the business base URL on every call, so a server
 * switch applies to the next request.
 */
package com.evbetor.proprietor.api;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.DriverInfo;

import rx.Observable;

/**
 * 司机接口客户端, on the business server.
 */
public class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * 更换司机 picked from the driver list.
     */
    public Observable<BaseBean<Boolean>> updateDriverInfo(Long transBillId, String driverName, String driverIdCard, String driverMobile, String qualificationCertificateNumber) {
        // Posts to waybill/{id}/driver and sends the certificate number in the
        // driverQualificationCertificateNumber form field.
        return ProprietorApiClient.getApi().updateDriverInfo(transBillId, driverName, driverIdCard, driverMobile, qualificationCertificateNumber);
    }

    /**
     * Drivers of the vehicle carNo.
     */
    public Observable<BaseBean<BaseRecordBean<DriverInfo>>> fetchDriverPage(String carNo, int pageNum, int pageSize) {
        // pageNum is sent as the current query parameter.
        return ProprietorApiClient.getApi().fetchDriverPage(carNo, pageNum, pageSize);
    }
}
