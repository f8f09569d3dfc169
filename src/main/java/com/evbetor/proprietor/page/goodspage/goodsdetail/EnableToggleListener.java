/*
 * Dialog callback that switches the displayed goods between enabled and disabled through the
 * presenter when the user confirms; cancelling changes nothing.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import com.evbetor.baselib.base.DialogCallback;

class EnableToggleListener implements DialogCallback {
    final GoodsDetailActivity activity;

    EnableToggleListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    /**
     * Sends enable 0 when the goods is currently enabled and 1 otherwise, always with position 0.
     * activity.goodsDetail must already be loaded and activity.presenter must be a
     * GoodsDetailPresenter, or the call throws.
     */
    @Override
    public void confirm() {
        // Switch the goods to the opposite of its current enable state
        if (activity.goodsDetail.getEnable()) {
            ((GoodsDetailPresenter)activity.presenter).updateGoodsStatus(activity.goodsDetail.getId(), 0, 0);
        }
        else {
            ((GoodsDetailPresenter)activity.presenter).updateGoodsStatus(activity.goodsDetail.getId(), 1, 0);
        }
    }
}
