package com.evbetor.proprietor.page.address;

import android.text.TextUtils;

import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.PoiBean;

/**
 * Every outcome dismisses the loading dialog that searchPoi opened.
 */
class PoiSearchCallback extends BaseSubscriber<PoiBean> {

    final AddressPresenterImpl presenter;

    PoiSearchCallback(AddressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.view3.dismissLoadingDialog();
        presenter.view3.showError(error);
    }

    @Override
    public void onSuccess(PoiBean poiBean) {
        presenter.view3.dismissLoadingDialog();
        // Only infocode "10000" counts as success; any other code shows a fixed error text.
        if(TextUtils.equals(poiBean.getInfocode(), "10000")) {
            presenter.view3.showPois(poiBean.getPois());
        } else {
            presenter.view3.showError("数据异常");
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.view3.dismissLoadingDialog();
        presenter.view3.showError(message);
    }
}
