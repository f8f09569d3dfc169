/*
 * Handles the goods-detail fetch started by the presenter's changeGoodsStatus, which shows the
 * loading dialog and captures the item's position. Each handler dismisses that dialog first. A
 * code of 0 hands the position and the returned detail to the view's showGoodsDetail; anything
 * else shows a message.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import com.evbetor.baselib.net.BaseBean;
import com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber;
import com.evbetor.proprietor.bean.GoodsDetailBean;

/**
 * Callback to process {@link GoodsDetailBean} response
 */
class GoodsDetailLoadCallback extends BaseSubscriber<BaseBean<GoodsDetailBean>> {
    final GoodsSourcePresenter presenter;
    final int position;

    GoodsDetailLoadCallback(GoodsSourcePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<GoodsDetailBean> baseBean) {
        presenter.goodsSourceView.dismissLoadingDialog();
        if (baseBean.getCode() == 0) {
            GoodsDetailBean detailBean = baseBean.getData();
            // Unlike GoodsDetailCallback, this view method takes the position first and the detail
            // second.
            presenter.goodsSourceView.showGoodsDetail(position, detailBean);
        } else {
            presenter.goodsSourceView.showError(baseBean.getMsg());
        }
    }

    @Override
    public void onError(String errMsg) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(errMsg);
    }

    @Override
    public void onFailure(int code, String msg, Object object) {
        presenter.goodsSourceView.dismissLoadingDialog();
        presenter.goodsSourceView.showError(msg);
    }
}
