/*
 * Receives one page of drivers requested by DriverInfoPresenter.loadDrivers and reports it to the
 * presenter's view. Every outcome closes the loading dialog first. A response with code 0 passes
 * its data, possibly null, to showDriverList. Anything else reaches showError, which also takes
 * the page number back after a failed load-more.
 */
package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.BaseRecordBean;
import com.evbetor.proprietor.bean.DriverInfo;

class DriverListCallback extends BaseSubscriber<BaseBean<BaseRecordBean<DriverInfo>>> {

    final DriverInfoPresenter presenter;

    DriverListCallback(DriverInfoPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        presenter.driverInfoView.dismissLoadingDialog();
        presenter.driverInfoView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<BaseRecordBean<DriverInfo>> response) {
        presenter.driverInfoView.dismissLoadingDialog();
        if (response.getCode() == 0) {
            presenter.driverInfoView.showDriverList(response.getData());
        }else{
            presenter.driverInfoView.showError(response.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        presenter.driverInfoView.dismissLoadingDialog();
        presenter.driverInfoView.showError(message);
    }
}
