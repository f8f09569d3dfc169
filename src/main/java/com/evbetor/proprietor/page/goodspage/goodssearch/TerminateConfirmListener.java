/*
 * Answers the terminate confirmation dialog: cancelling does nothing, and confirming asks the
 * presenter, reached through the owning click listener's activity, to delete the goods source by
 * its id.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

class TerminateConfirmListener implements DialogCallback {

    final GoodsDetailBean bean;
    final SearchGoodsItemClickListener owner;

    TerminateConfirmListener (SearchGoodsItemClickListener owner, GoodsDetailBean bean){
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        ((GoodsSourcePresenter) owner.activity.presenter).deleteGoods(bean.getId());
    }
}
