/*
 * Dialog callback that deletes the displayed goods through the presenter when confirmed; cancel
 * does nothing. activity.goodsDetail must already be loaded.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.base.DialogCallback;

class StopGoodsListener implements DialogCallback {
    final GoodsDetailActivity activity;

    StopGoodsListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void confirm() {
        ((GoodsDetailPresenter)activity.presenter).deleteGoods(activity.goodsDetail.getId());
    }
}
