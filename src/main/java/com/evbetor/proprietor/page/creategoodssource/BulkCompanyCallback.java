/*
 * Looks up a bulk company by name for the create-goods-source screen. The presenter subscribes
 * this callback to the model's request, and each outcome goes to the presenter's view along with
 * the keyword the request was made for.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.BulkCompanyBean;

class BulkCompanyCallback extends BaseSubscriber<BaseBean<BulkCompanyBean>> {
    final CreateGoodsSourcePresenterImpl presenter;
    final String key;

    BulkCompanyCallback(CreateGoodsSourcePresenterImpl presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean<BulkCompanyBean> bean) {
        // Code 0 marks a successful reply; any other code shows the server's message instead of
        // the data.
        if (bean.getCode() == 0) {
            presenter.view.showBulkCompany(key, bean.getData());
        } else {
            presenter.view.showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String errMsg) {
        presenter.view.showError(errMsg);
    }
}
