/*
 * Passes the clicked view unchanged to the adapter's onViewClicked. Butter Knife's
 * DebouncingOnClickListener base drops clicks that follow too closely, so doClick only sees the
 * first.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdViewClickListener extends DebouncingOnClickListener {
    final GoodsSourceAdapter_ViewBinding binding;
    final GoodsSourceAdapter adapter;

    ThirdViewClickListener(final GoodsSourceAdapter_ViewBinding binding, final GoodsSourceAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void doClick(View view) {
        this.adapter.onViewClicked(view);
    }
}
