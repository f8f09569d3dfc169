/*
 * Receives the status list response and routes it to the presenter's view: a BaseBean code of 0
 * shows the data, and any other code or transport error shows a message instead. Error paths never
 * call showStatusList, so the list already shown stays as it was.
 */
package com.evbetor.proprietor.page.transbilldetail.transbillstatus;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.WayBillStatusBean;

import java.util.List;

class TransBillStatusSubscriber extends BaseSubscriber<BaseBean<List<WayBillStatusBean>>> {

    final TransBillStatusPresenterImpl presenter;

    TransBillStatusSubscriber(TransBillStatusPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String message, Object thr) {
        // Both onError overloads end in showError, one with the coded message and one with a plain
        // message.
        presenter. statusView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<List<WayBillStatusBean>> baseBean) {
        // Only code 0 counts as success; a non-zero code reports the server's msg even when the
        // request itself went through.
        if(baseBean.getCode()==0){
            presenter.statusView.showStatusList(baseBean.getData());
        }else {
            presenter.statusView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        presenter.statusView.showError(msg);
    }
}
