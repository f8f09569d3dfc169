/*
 * Handles the reply to a switch request and first dismisses the dialog that switchCompany showed.
 * On code 0 it calls onSwitchSuccess, which starts the user info refresh that closes the screen.
 * Any other code, failure or error only shows a message, so the screen stays open on the old
 * company.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;

class SwitchCompanyCallback extends BaseSubscriber<BaseBean> {
    final CompanyPresenter presenter;

    SwitchCompanyCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Object objMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strMsg);
    }

    @Override
    public void onNext(BaseBean BaseBean) {
        presenter.view.dismissLoadingDialog();
        if (BaseBean.getCode() == 0) {
            // 切换公司成功

            presenter.view.onSwitchSuccess();
        } else {
            presenter.view.showError(BaseBean.getMsg());
        }
    }

    @Override
    public void onError(String strErrorCode) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strErrorCode);
    }
}
