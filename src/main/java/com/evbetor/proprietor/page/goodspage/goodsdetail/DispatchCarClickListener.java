/*
 * Click listener that keeps the view binding and the activity and passes each click its base class
 * lets through to the activity.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The dispatch car button forwards its debounced click to onViewClicked.
 */
class DispatchCarClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    DispatchCarClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's base class ignores a second click posted before the main thread has handled
     * the first, so a quick double tap runs onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
