/*
 * Model for the main screen that forwards each call straight to the shared ProprietorApiClient
 * instance. Push registration parameters go to submitMap and the version string goes to
 * fetchUpdate, and their Observables are returned unchanged for the presenter to subscribe to.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.UpdateBean;

import java.util.HashMap;

import rx.Observable;

public class MainModel implements MainContract.Model {


    @Override
    public Observable<BaseBean> registerPush(HashMap<String, Object> params) {
        return ProprietorApiClient.getInstance().submitMap(params);
    }

    @Override
    public Observable<BaseBean<UpdateBean>> checkUpdate(String currentVerson) {
        return ProprietorApiClient.getInstance().fetchUpdate(currentVerson);
    }
}
