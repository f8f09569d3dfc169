/*
 * Subscriber for the presenter's POI search. Every outcome first dismisses the loading dialog. A
 * response whose infocode equals 10000 then sends its POI list to showPois. Any other infocode, an
 * error or a failure shows an error message on the view instead.
 */
package com.evbetor.proprietor.page.address;

import android.text.TextUtils;

import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.PoiBean;

class PoiSearchCallback extends BaseSubscriber<PoiBean> {

    final AddressPresenterImpl presenter;

    PoiSearchCallback(AddressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.addressView.dismissLoadingDialog();
        presenter.addressView.showError(error);
    }

    @Override
    public void onSuccess(PoiBean poiBean) {
        presenter.addressView.dismissLoadingDialog();
        // TextUtils.equals also accepts a null infocode, which simply counts as not matching.
        if(TextUtils.equals(poiBean.getInfocode(), "10000")) {
            presenter.addressView.showPois(poiBean.getPois());
        } else {
            presenter.addressView.showError("数据异常");
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.addressView.dismissLoadingDialog();
        presenter.addressView.showError(message);
    }
}
