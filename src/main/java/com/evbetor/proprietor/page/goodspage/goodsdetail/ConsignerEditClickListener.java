/*
 * Debounced click listener for the consigner edit view; each accepted click is handed to the
 * activity's onViewClicked together with the clicked view.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsignerEditClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    ConsignerEditClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Does no work of its own; all behaviour for this view lives in the activity's handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
