/*
 * Turns the two strings submitted from the append dialog into a request: both are parsed, then
 * sent back as strings with the row position and goods id to the list activity's presenter through
 * updateGoodsIncrease.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

class GoodsSourceAmountListener implements AppendDialog.AppendCallback {
    final GoosdSourceListActivity activity;
    final int position;
    final GoodsDetailBean o;

    GoodsSourceAmountListener(GoosdSourceListActivity activity, int position, GoodsDetailBean o) {
        this.activity = activity;
        this.position = position;
        this.o = o;
    }

    @Override
    public void onSubmit(String amount, String totalCount) {
        // A non-numeric amount makes Double.valueOf throw NumberFormatException, so no request
        // goes out; turning the Double back into text changes "12" into "12.0".
        Double money = Double.valueOf(amount);
        int weight = Integer.valueOf(totalCount);

        ((GoodsSourcePresenter) activity.presenter).updateGoodsIncrease(position, o.getId(),
                money + "", "", weight + "");
    }
}
