/*
 * Routes debounced clicks on the stop view to the activity's shared click handler.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StopClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    StopClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the base class accepts; the activity decides what stopping involves.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
