/*
 * Handles the company list reply for the presenter. Every path first dismisses the loading dialog
 * that loadCompanies showed. On code 0 it passes the list to the view; otherwise it shows the
 * server's message, the failure message or the error code string.
 */
package com.evbetor.proprietor.page.changecompany;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.CompanyListBean;

import java.util.List;

class CompanyListCallback extends BaseSubscriber<BaseBean<List<CompanyListBean>>> {
    final CompanyPresenter presenter;

    CompanyListCallback(CompanyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Object objMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strMsg);
    }

    @Override
    public void onNext(BaseBean<List<CompanyListBean>> listBaseBean) {
        presenter.view.dismissLoadingDialog();
        // Code 0 marks success; any other code carries its reason in the message.
        if (listBaseBean.getCode() == 0) {
            presenter.view.showCompanies(listBaseBean.getData());
        } else {
            presenter.view.showError(listBaseBean.getMsg());
        }
    }

    @Override
    public void onError(String strErrorCode) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(strErrorCode);
    }
}
