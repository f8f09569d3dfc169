/*
 * Hands clicks on the receipt address icon to the activity's onViewClicked, with the debouncing
 * base class filtering repeat taps.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptAddressClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    /**
     * The binding constructor creates one instance for the receipt address view and passes in
     * itself and the activity.
     */
    ReceiptAddressClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
