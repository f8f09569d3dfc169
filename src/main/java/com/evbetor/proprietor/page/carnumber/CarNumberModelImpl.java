/*
 * Fills the model role by passing the keyword, page and page size to the shared
 * ProprietorApiClient instance and returning its Observable unchanged.
 */
package com.evbetor.proprietor.page.carnumber;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.CarNumberBean;

import rx.Observable;

public class CarNumberModelImpl implements CarNumberContract.CarNumberModel {
    @Override
    public Observable<BaseBean<BaseRecordBean<CarNumberBean>>> fetchCarNumbers(String words, int page, int pageSize) {
        return ProprietorApiClient.getInstance().fetchCarNumbers(words, page, pageSize);
    }
}
