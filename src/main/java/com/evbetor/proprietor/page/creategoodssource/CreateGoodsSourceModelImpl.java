/*
 * Delegates each server call for the create-goods-source screen to the shared ProprietorApiClient
 * instance and returns its Observable unchanged. Subscribing and handling the results are left to
 * the presenter.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.extendswords.bean.ExtendsWordBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.BulkCompanyBean;
import com.evbetor.proprietor.bean.Record;

import java.util.HashMap;

import rx.Observable;

public class CreateGoodsSourceModelImpl implements CreateGoodsSourceContract.CreateGoodsSourceModel {
    @Override
    public Observable<BaseBean<Record>> fetchRecord(String id) {
        return ProprietorApiClient.getInstance().fetchRecord(id);
    }

    @Override
    public Observable<BaseBean<ExtendsWordBean>> fetchExtendsWords(HashMap<String, String> filterMap) {
        return ProprietorApiClient.getInstance().fetchExtendsWords(filterMap);
    }

    @Override
    public Observable<BaseBean<BulkCompanyBean>> fetchBulkCompany(String companyName) {
        return ProprietorApiClient.getInstance().fetchBulkCompany(companyName);
    }

    /**
     * Goes through the client's generic postObjectMap, so the map's keys and values are submitted
     * as given; nothing is checked or added here.
     */
    @Override
    public Observable<BaseBean> submitGoodsSource(HashMap<String, Object> recordMap) {
        return ProprietorApiClient.getInstance().postObjectMap(recordMap);
    }
}
