/*
 * Receives the result of the change request and reports it to the presenter's view, first
 * dismissing the loading dialog the presenter opened. A body with code 0 triggers
 * onPasswordChanged, and any other code shows the body's message. HTTP errors and failures show
 * their own text.
 */
package com.evbetor.proprietor.page.changepasswd;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class ChangePasswdObserver extends BaseSubscriber<BaseBean> {
    ChangePasswdObserver(ChangePasswdPresenter presenter) {
        this.presenter = presenter;
    }

    private final ChangePasswdPresenter presenter;

    @Override
    public void onHttpError(int code, String msg, Object ID) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    @Override
    public void onNext(BaseBean base) {
        presenter.view.dismissLoadingDialog();
        if(base.getCode() == 0){
            presenter.view.onPasswordChanged();
        }else{
            presenter.view.showError(base.getMsg());
        }
    }

    @Override
    public void onFailure(String s) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(s);
    }
}
