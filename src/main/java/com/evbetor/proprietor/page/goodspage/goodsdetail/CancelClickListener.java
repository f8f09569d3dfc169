/*
 * Routes taps on the cancel view to GoodsDetailActivity.onViewClicked, passing along the tapped
 * view so the activity can tell which control fired.
 */
package com.evbetor.proprietor.page.goodspage.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    CancelClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class filters repeated rapid taps before this method is reached.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
