/*
 * Returns extends-word data to the view, tagged with the key and value that were given to
 * loadExtendsWords. It never touches the loading dialog, because the presenter opens none for this
 * call.
 */
package com.evbetor.proprietor.page.transbilldetail.transbilldetail;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class WayBillSaveCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {

    final WayBillDetailPresenter presenter;
    /**
     * Not sent with the request; passed back unchanged to showExtendsWords on success.
     */
    final String key;
    final String value;

    WayBillSaveCallback(WayBillDetailPresenter presenter, String key, String value) {
        this.presenter = presenter;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onError(int code, String msg, Object extra) {
        presenter.transBillDetailView.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean<ExtendsWordBean> extendsWordBeanBaseBean) {
        // Code 0 means success; otherwise getMsg is shown and key and value are dropped.
        if (extendsWordBeanBaseBean.getCode() == 0) {
            presenter.transBillDetailView.showExtendsWords(key, value, extendsWordBeanBaseBean.getData());
        } else {
            presenter.transBillDetailView.showError(extendsWordBeanBaseBean.getMsg());
        }
    }

    @Override
    public void onFailure(String message) {
        presenter.transBillDetailView.showError(message);
    }
}
