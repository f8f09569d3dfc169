/*
 * Second goods list subscriber with the same routing. Code 0 passes the page data to showGoodsList
 * on the presenter's goodsSourceView, and every other outcome ends in showError with the available
 * message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.GssBaseBean;

class GoodsSourceListSubscriber2 extends BaseSubscriber<BaseBean<GssBaseBean<GoodsDetailBean>>> {
    final GoodsSourcePresenter presenter;

    GoodsSourceListSubscriber2(GoodsSourcePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(int code, String message, Object data) {
        presenter.goodsSourceView.showError(message);
    }

    @Override
    public void onSuccess(BaseBean<GssBaseBean<GoodsDetailBean>> data) {
        // Only code 0 counts as success; a reply with any other code shows its msg even though the
        // request completed.
        if (data.getCode() == 0) {
            presenter.goodsSourceView.showGoodsList(data.getData());
        } else {
            presenter.goodsSourceView.showError(data.getMsg());
        }
    }

    @Override
    public void onError(String message) {
        presenter.goodsSourceView.showError(message);
    }
}
