/*
 * Reports the result of a company lookup to the controller's changeView. The companyId given at
 * construction is passed back with the data so the view can tell which party the lookup was for.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcechange;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.callback.BaseSubscriber;
import com.evbetor.proprietor.bean.BulkCompanyBean;

/**
 * Delivers the company lookup tagged with the companyId it was created with. Failures go to
 * showCompanyInfoError, and no loading dialog is touched.
 */
class CompanyInfoCallback extends BaseSubscriber<BaseBean<BulkCompanyBean>> {
    final ConsignerChangeController presenter;
    /**
     * Fixed for this callback's life; it is echoed unchanged into showBulkCompany.
     */
    final String companyId;

    CompanyInfoCallback(ConsignerChangeController presenter, String companyId) {
        this.presenter = presenter;
        this.companyId = companyId;
    }

    @Override
    public void onFail(int code, String message, Object data) {
        presenter.changeView.showCompanyInfoError(message);
    }

    @Override
    public void onSuccess(BaseBean<BulkCompanyBean> data) {
        // Code 0 passes the data on even when it is null; ReceiptChangeActivity.showBulkCompany
        // logs a null bean and still applies it.
        if (data.getCode() == 0) {
            presenter.changeView.showBulkCompany(companyId, data.getData());
        } else {
            presenter.changeView.showCompanyInfoError(data.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
        presenter.changeView.showCompanyInfoError(message);
    }
}
