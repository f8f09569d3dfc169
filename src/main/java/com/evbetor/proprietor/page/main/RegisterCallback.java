/*
 * Receives the push-registration response. Failures and messages are ignored, and onSuccess only
 * reads the response code, so the result has no effect on the screen.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;

class RegisterCallback extends BaseSubscriber<BaseBean> {

    final MainPresenter presenter;
    RegisterCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String message, Object raw) {

    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        baseBean.getCode();
    }

    @Override
    public void onMessage(String message) {

    }
}
