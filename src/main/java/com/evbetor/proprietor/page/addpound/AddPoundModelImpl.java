/*
 * Model for the add-pound screen. Each method returns the matching Observable from the shared
 * ProprietorApiClient instance unchanged, so subscribing and handling the result are left to the
 * presenter.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.TransBillPoundDto;

import rx.Observable;

public class AddPoundModelImpl implements AddPoundContract.AddPoundModel {
    @Override
    public Observable<BaseBean> postPound(TransBillPoundDto dto) {
        return ProprietorApiClient.getInstance().submitPoundData(dto);
    }

    @Override
    public Observable<BaseBean<OssEntity>> fetchOssInfo() {
        return ProprietorApiClient.getInstance().fetchOssToken();
    }
}
