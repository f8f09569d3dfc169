/*
 * Receives the update-check response and passes its data to the view's showUpdate only when the
 * code is 0. Failures, messages and any other code are ignored, so no dialog appears. The data may
 * be null, which showUpdate checks.
 */
package com.evbetor.proprietor.page.main;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.UpdateBean;

class UpdateCallback extends BaseSubscriber<BaseBean<UpdateBean>> {

    final MainPresenter presenter;
    UpdateCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String message, Object raw) {
    }

    @Override
    public void onSuccess(BaseBean<UpdateBean> response) {
        if(response.getCode()==0){
            presenter.view.showUpdate(response.getData());
        }
    }

    @Override
    public void onMessage(String message) {
    }
}
