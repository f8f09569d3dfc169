/*
 * Debounced click listener for the container's search icon. Taps that pass
 * DebouncingOnClickListener's repeat filter reach GoodsSourceContainerFragmentBAK.onViewClicked,
 * which opens the search screen.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSourceSearchClick extends DebouncingOnClickListener {
    final GoodsSourceContainerFragmentBAK_ViewBinding binding;
    final GoodsSourceContainerFragmentBAK fragment;

    GoodsSourceSearchClick(GoodsSourceContainerFragmentBAK_ViewBinding binding, GoodsSourceContainerFragmentBAK fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
