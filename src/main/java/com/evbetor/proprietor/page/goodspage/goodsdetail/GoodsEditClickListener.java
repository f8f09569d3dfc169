/*
 * Debounced listener that passes clicks on the goods edit view to the activity's shared
 * onViewClicked handler.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsEditClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    GoodsEditClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called only for clicks the base class accepts; the activity decides what the click does.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
