/*
 * Handles the load-more gesture by stepping the fragment to its next page and asking it to load
 * orders for that page.
 */
package com.evbetor.proprietor.page.otherOrder;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreRefreshListener implements OnLoadMoreListener {

    final OtherOrderListFragment fragment;

    LoadMoreRefreshListener(OtherOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is increased before loading so the request asks for the next page.
        // PullDownRefreshListener resets it to 1.
        fragment.page++;
        fragment.loadOrders();
    }
}
