/*
 * Debounced listener that passes taps on the see-pound view to the activity's onViewClicked with
 * the tapped view.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeePoundClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    /**
     * Holds the binding and activity given by the binding constructor for as long as the view
     * keeps this listener.
     */
    SeePoundClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
