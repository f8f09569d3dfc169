/*
 * Forwards clicks on the remaining-amount refresh view to the activity's shared onViewClicked
 * handler, after debouncing.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RestAmountRefreshListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    RestAmountRefreshListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A rapid double tap reaches the activity only once, so the handler does not run twice for one
     * gesture.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
