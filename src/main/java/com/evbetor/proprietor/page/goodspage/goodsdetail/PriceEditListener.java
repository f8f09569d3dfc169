/*
 * Callback from the append dialog that turns the entered weight and count into an addGoods request
 * for the bean it was created with, tagged with that bean's list position.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.AppendDialog;

class PriceEditListener implements AppendDialog.AppendCallback {
    final GoodsDetailActivity activity;
    final int position;
    final GoodsDetailBean bean;

    PriceEditListener(GoodsDetailActivity activity, int position, GoodsDetailBean bean) {
        this.activity = activity;
        this.position = position;
        this.bean = bean;
    }

    /**
     * Parsing normalises the text before it is sent: for example, weight "5" becomes "5.0" and
     * number "07" becomes "7". Empty or non-numeric text throws NumberFormatException, and no
     * request is made.
     */
    @Override
    public void onSubmit(String weight, String number) {
        Double doubleWeight = Double.valueOf(weight);
        int intNumber = Integer.valueOf(number);

        ((GoodsDetailPresenter)activity.presenter).addGoods(position, bean.getId(), String.valueOf(doubleWeight), "", String.valueOf(intNumber));
    }
}
