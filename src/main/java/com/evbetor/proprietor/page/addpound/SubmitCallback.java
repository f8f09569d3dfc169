package com.evbetor.proprietor.page.addpound;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;

/**
 * Handles the submit response; every path dismisses the loading dialog that submitPound opened.
 */
class SubmitCallback extends BaseSubscriber<BaseBean> {

    final AddPoundPresenterImpl presenter;

    SubmitCallback(AddPoundPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        presenter.view2.dismissLoadingDialog();
        presenter.view2.showError(error);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        presenter.view2.dismissLoadingDialog();
        // Code 0 means success; any other code surfaces getMsg() as an error.
        if(baseBean.getCode() == 0) {
            presenter.view2.showSubmitSuccess();
        } else {
            presenter.view2.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.view2.dismissLoadingDialog();
        presenter.view2.showError(message);
    }
}
