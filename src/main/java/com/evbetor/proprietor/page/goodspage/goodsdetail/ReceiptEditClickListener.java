/*
 * Debounced click listener for the receipt edit view that delegates each accepted click to the
 * activity's common handler.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptEditClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    ReceiptEditClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view itself, so the activity can match it against its bound fields.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
