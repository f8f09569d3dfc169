/*
 * Subscriber for searchWordInfo. It keeps the title and keyword the caller gave and, on code 0,
 * returns them with the fetched words to showSearchWord. Nonzero codes, errors and failures all go
 * to showError, and no loading dialog is involved.
 */
package com.evbetor.proprietor.page.waybillactivity;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class WayBillSearchCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {
   final WayBillPresenterImpl presenter;
   /**
    * key holds the title argument and value holds the keyword, in that order.
    */
   final String key;
   final String value;

    WayBillSearchCallback(WayBillPresenterImpl presenter, String title, String keyWord) {
        this.presenter = presenter;
        this.key = title;
        this.value = keyWord;
    }

    @Override
    public void onError(int code, String message, Object data) {
        presenter.wayBillView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<ExtendsWordBean> bean) {
        if (bean.getCode() == 0) {
            presenter.wayBillView.showSearchWord(this.key, this.value, bean.getData());
        } else {
            presenter.wayBillView.showError(bean.getMsg());
        }

    }

    @Override
    public void onFailure(String message) {
        presenter.wayBillView.showError(message);
    }
}
