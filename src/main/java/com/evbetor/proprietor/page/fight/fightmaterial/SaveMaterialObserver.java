/*
 * Reports the result of saving materials to the view. Code 0 triggers onSubmitSuccess, and any
 * other code, request error or message error is shown through showError.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class SaveMaterialObserver extends BaseSubscriber<BaseBean<Boolean>> {
    final FightMaterialPresenterImpl presenter;

    SaveMaterialObserver(FightMaterialPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onRequestError(int code, String exMsg, Object errResponse) {
        presenter.mView.showError(exMsg);
    }

    @Override
    public void onSuccess(BaseBean<Boolean> t) {
        if (t.getCode() == 0) {
            // Only a code of 0 counts; the Boolean payload is not read.
            presenter.mView.onSubmitSuccess();
        } else {
            presenter.mView.showError(t.getMsg());
        }
    }

    @Override
    public void onMessageError(String msg) {
        presenter.mView.showError(msg);
    }
}
