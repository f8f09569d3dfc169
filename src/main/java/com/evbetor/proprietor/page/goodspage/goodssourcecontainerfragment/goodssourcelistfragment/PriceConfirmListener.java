/*
 * Receives the amount and count entered in the append dialog. It forwards them to
 * GoodsSourcePresenter.updateGoodsIncrease, together with the row position and bean captured at
 * construction.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

class PriceConfirmListener implements AppendDialog.AppendCallback {
    final GoodsSourceListFragment fragment;
    final GoodsDetailBean bean;
    final int position;

    PriceConfirmListener(GoodsSourceListFragment fragment, int position, GoodsDetailBean bean) {
        this.fragment = fragment;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onSubmit(String amount, String count) {
        // Both inputs are parsed before the call, so an empty or non-numeric string throws
        // NumberFormatException and nothing reaches the presenter. Parsing also normalises the
        // text: amount "12" is sent as "12.0" and count "05" as "5".
        Double dAmount = Double.valueOf(amount);
        int Count = Integer.valueOf(count);
        ((GoodsSourcePresenter)fragment.presenter).updateGoodsIncrease(position,bean.getId(),String.valueOf(dAmount),"",String.valueOf(Count));
    }
}
