/*
 * Model for the address screen. It forwards a keyword to the shared ProprietorApiClient's POI
 * search and returns that Observable unchanged.
 */
package com.evbetor.proprietor.page.address;

import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.PoiBean;

import rx.Observable;

public class AddressModelImpl implements AddressContract.AddressModel {
    @Override
    public Observable<PoiBean> queryPois(String keyword) {
        return ProprietorApiClient.getInstance().searchPoi(keyword);
    }
}
