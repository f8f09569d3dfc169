/*
 * Delivers the pound-data reply to the material view. It closes the loading dialog opened by
 * loadPoundData on success, on server error and on request failure alike.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.PoundDataBean;

class PoundDataObserver extends BaseSubscriber<BaseBean<PoundDataBean>> {
    final FightMaterialPresenterImpl presenter;

    PoundDataObserver(FightMaterialPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onRequestError(int code, String exMsg, Object errResponse) {
        presenter.mView.dismissLoadingDialog();
        presenter.mView.showError(exMsg);
    }

    @Override
    public void onSuccess(BaseBean<PoundDataBean> t) {
        presenter.mView.dismissLoadingDialog();
        // Code 0 marks success. For example, code 0 leads to showPoundData(data), and any other
        // code leads to showError with the server message.
        if (t.getCode() == 0) {
            presenter.mView.showPoundData(t.getData());
        } else {
            presenter.mView.showError(t.getMsg());
        }
    }

    @Override
    public void onMessageError(String msg) {
        presenter.mView.dismissLoadingDialog();
        presenter.mView.showError(msg);
    }
}
