/*
 * A dialog callback whose confirm asks the fragment's presenter, reached through the item
 * listener, to delete the goods record with the bean's id. Cancel does nothing.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.GoodsDetailBean;

class GrabConfirmCallback implements DialogCallback {
    final GoodsSourceItemClickListener outer;
    final GoodsDetailBean bean;

    GrabConfirmCallback(final GoodsSourceItemClickListener listener, final GoodsDetailBean bean) {
        super();
        this.outer = listener;
        this.bean = bean;
    }

    @Override
    public void confirm() {
        this.outer.fragment.presenter.deleteGoods(this.bean.getId());
    }

    @Override
    public void cancel() {
    }
}
