/*
 * Relays the OSS configuration reply to the material view. A server code of 0 counts as success,
 * while any other code's message or a request failure is shown as an error.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.OssEntity;

class OssConfigObserver extends BaseSubscriber<BaseBean<OssEntity>> {
    final FightMaterialPresenterImpl presenter;

    OssConfigObserver(FightMaterialPresenterImpl presenterImpl) {
        presenter = presenterImpl;
    }

    @Override
    public void onRequestError(int code, String exMsg, Object errResponse) {
        presenter.mView.showError(exMsg);
    }

    @Override
    public void onSuccess(BaseBean<OssEntity> t) {
        // The dialog is closed before the code is checked, so both outcomes of a delivered reply
        // leave it dismissed.
        presenter.mView.dismissLoadingDialog();
        if (t.getCode() == 0) {
            presenter.mView.showOssConfig(t.getData());
        } else {
            presenter.mView.showError(t.getMsg());
        }
    }

    @Override
    public void onMessageError(String msg) {
        presenter.mView.showError(msg);
    }
}
