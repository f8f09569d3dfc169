/*
 * Model for the carrier screen. Each method forwards its arguments unchanged to the matching
 * ProprietorApiClient call and returns that Observable as is. Scheduling and error handling are
 * left to whoever subscribes.
 */
package com.evbetor.proprietor.page.selectcarrier;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.CarrierBean;
import com.evbetor.proprietor.bean.CarrierPageBean;
import com.evbetor.proprietor.bean.UserInfoVo;

import rx.Observable;

public class CarrierModelImpl implements CarrierListContract.CarrierModel {
    @Override
    public Observable<BaseBean<UserInfoVo>> fetchUserInfo() {
        return ProprietorApiClient.getApi().getUserInfo();
    }

    @Override
    public Observable<BaseBean<CarrierPageBean>> fetchCarrierPage(int pageNum, int pageSize) {
        // Unfiltered paging: only the page number and size are sent.
        return ProprietorApiClient.getApi().getCarrierPage(pageNum, pageSize);
    }

    @Override
    public Observable<BaseBean<CarrierPageBean>> fetchSearchCarriers(int pageNum, int pageSize, String carrierName) {
        // Paging filtered by carrier name only.
        return ProprietorApiClient.getApi().searchCarrierPage(pageNum, pageSize, carrierName);
    }

    @Override
    public Observable<BaseBean<CarrierPageBean>> fetchFilteredCarriers(int pageNum, int pageSize, String carrierName, String carrierSource) {
        // Adds carrierSource as a second filter on top of the name.
        return ProprietorApiClient.getApi().filterCarrierPage(pageNum, pageSize, carrierName, carrierSource);
    }

    @Override
    public Observable<BaseBean<CarrierBean>> fetchSelectedCarrier() {
        // Takes no arguments; which carrier is returned depends only on the API call.
        return ProprietorApiClient.getApi().getSelectedCarrier();
    }
}
