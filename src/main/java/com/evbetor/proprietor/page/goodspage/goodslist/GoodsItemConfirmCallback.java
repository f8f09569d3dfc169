/*
 * Confirm handler for a dialog about one goods item: confirming asks the list activity's presenter
 * to delete that item by its id, while cancelling does nothing.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class GoodsItemConfirmCallback implements DialogCallback {
    final GoodsSourceListActionListener owner;
    final GoodsDetailBean bean;

    GoodsItemConfirmCallback(GoodsSourceListActionListener owner, GoodsDetailBean data) {
        this.owner = owner;
        this.bean = data;
    }


    @Override
    public void confirm() {
        owner.activity.presenter.deleteGoods(bean.getId());
    }

    @Override
    public void cancel() {
    }
}
