/*
 * Delivers the extension-field definitions to the controller's changeView, tagged with the
 * companyId it was built with. Unlike the submit callback it never touches the loading dialog.
 * Every failure path goes to the generic showError rather than a lookup-specific error.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class ExtendsWordsCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {
    final ConsignerChangeController presenter;
    final String companyId;

    ExtendsWordsCallback(ConsignerChangeController presenter, String companyId) {
        this.presenter = presenter;
        this.companyId = companyId;
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.changeView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<ExtendsWordBean> data) {
        // Only code 0 passes the data on. A null bean is ignored by
        // ReceiptChangeActivity.showExtendsWords, so nothing is shown in that case.
        if (data.getCode() == 0) {
            presenter.changeView.showExtendsWords(companyId, data.getData());
        } else {
            presenter.changeView.showError(data.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
        presenter.changeView.showError(message);
    }
}
