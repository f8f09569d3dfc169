/*
 * Forwards a click on the append view of the goods detail screen to the activity's shared
 * onViewClicked handler.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppendClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    AppendClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this only for accepted clicks, dropping repeat taps that
     * arrive while an earlier one is still being handled.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
