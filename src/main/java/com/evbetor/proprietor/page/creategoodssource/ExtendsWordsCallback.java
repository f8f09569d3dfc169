/*
 * Fetches extended words for the presenter's filter map and routes the reply to the presenter's
 * view. The reply is tagged with the caller's keyword so the view can match it to its request.
 */
package com.evbetor.proprietor.page.creategoodssource;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.extendswords.bean.ExtendsWordBean;

class ExtendsWordsCallback extends BaseSubscriber<BaseBean<ExtendsWordBean>> {
    final CreateGoodsSourcePresenterImpl presenter;
    final String key;

    ExtendsWordsCallback(CreateGoodsSourcePresenterImpl presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onError(int code, String msg, Object data) {
        presenter.view.showError(msg);
    }

    @Override
    public void onSuccess(BaseBean<ExtendsWordBean> bean) {
        // Only code 0 hands the data to showExtendsWords; other codes show the reply's message.
        if (bean.getCode() == 0) {
            presenter.view.showExtendsWords(key, bean.getData());
        } else {
            presenter.view.showError(bean.getMsg());
        }
    }

    @Override
    public void onFailure(String errMsg) {
        presenter.view.showError(errMsg);
    }
}
