/*
 * Subscriber for the pound submission. Every path first dismisses the loading dialog opened by
 * submitPound. It then either reports success or shows an error text on the add-pound view.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;

class SubmitCallback extends BaseSubscriber<BaseBean> {

    final AddPoundPresenterImpl presenter;

    SubmitCallback(AddPoundPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.addPoundView.dismissLoadingDialog();
        presenter.addPoundView.showError(error);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.addPoundView.dismissLoadingDialog();
        // A body code of 0 means success. Any other code, for example 1, shows the server's msg
        // instead.
        if(baseBean.getCode() == 0) {
            presenter.addPoundView.showSubmitSuccess();
        } else {
            presenter.addPoundView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.addPoundView.dismissLoadingDialog();
        // onFail also receives the code and data, but only the message is shown.
        presenter.addPoundView.showError(message);
    }
}
