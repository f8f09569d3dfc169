/*
 * Carries the row position and bean from showGoodsDetail into the append dialog's submit. The
 * amount is parsed as a Double and the count as an int, and both are then sent as strings with the
 * goods id to the search activity's presenter through updateGoodsIncrease.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

class SearchAmountListener implements AppendDialog.AppendCallback {

    final GoodsSearchActivity activity;
    final int position;
    final GoodsDetailBean bean;

    SearchAmountListener(GoodsSearchActivity activity,
                         int position, GoodsDetailBean bean) {
        this.activity = activity;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onSubmit(String amount, String totalCount) {
        Double money = Double.valueOf(amount);
        // A count such as "2.5" makes Integer.valueOf throw, so no request goes out.
        int weight = Integer.valueOf(totalCount);

        ((GoodsSourcePresenter) activity.presenter).updateGoodsIncrease(position, bean.getId(),
                money + "", "", weight + "");
    }
}
