/*
 * Handles the reply to loadRecord. Each path first dismisses the loading dialog the presenter
 * opened, then either passes the record to showRecord or reports an error to the view.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.Record;

class LoadRecordCallback extends BaseSubscriber<BaseBean<Record>> {
    final CreateGoodsSourcePresenterImpl presenter;

    LoadRecordCallback(CreateGoodsSourcePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean<Record> bean) {
        presenter.view.dismissLoadingDialog();
        // A reply with code 0 carries the record; any other code is shown as the server's message.
        if (bean.getCode() == 0) {
            presenter.view.showRecord(bean.getData());
        } else {
            presenter.view.showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String errMsg) {
        presenter.view.dismissLoadingDialog();
        presenter.view.showError(errMsg);
    }
}
