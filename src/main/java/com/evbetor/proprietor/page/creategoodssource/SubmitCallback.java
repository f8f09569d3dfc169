/*
 * Handles the reply to submit. Every outcome closes the presenter's loading dialog before the view
 * hears anything, and only a reply with code 0 reaches onSubmitSuccess.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class SubmitCallback extends BaseSubscriber<BaseBean> {
    final CreateGoodsSourcePresenterImpl presenter;

    SubmitCallback(CreateGoodsSourcePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean bean) {
        presenter.view.dismissLoadingDialog();
        if (bean.getCode() == 0) {
            presenter.view.onSubmitSuccess();
        } else {
            presenter.view.showError(bean.getMsg());
        }
    }

    /**
     * errMsg is shown unchanged; unlike onSuccess there is no reply code to check.
     */
    @Override
    public void onFailure(String errMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(errMsg);
    }
}
