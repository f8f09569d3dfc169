/*
 * Receives the result of the change-driver request started by DriverInfoPresenter.changeDriver and
 * reports it to the presenter's view. Each of the three outcomes first dismisses the loading
 * dialog the presenter opened. Only a response with code 0 reaches onChangeSuccess. Failures,
 * errors and non-zero codes show an error made of a fixed prefix plus the message.
 */
package com.evbetor.proprietor.page.driverinfo;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class ChangeDriverCallback  extends BaseSubscriber<BaseBean<Boolean>> {

    final DriverInfoPresenter presenter;

    ChangeDriverCallback(DriverInfoPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        presenter.driverInfoView.dismissLoadingDialog();
        presenter.driverInfoView.showError("\u66f4\u6362\u53f8\u673a\u5931\u8d25\uff1a" + message);
    }

    @Override
    public void onSuccess(BaseBean<Boolean> response) {
        presenter.driverInfoView.dismissLoadingDialog();
        if (response.getCode() == 0) {
            presenter.driverInfoView.onChangeSuccess();
        }else{
            presenter.driverInfoView.showError("\u66f4\u6362\u53f8\u673a\u5931\u8d25\uff1a" + response.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        presenter.driverInfoView.dismissLoadingDialog();
        presenter.driverInfoView.showError("\u66f4\u6362\u53f8\u673a\u5931\u8d25\uff1a" + message);
    }
}
