/*
 * Handles pull-down refresh by discarding the listed orders, returning to page 1 and reloading, so
 * the list is rebuilt from the first page.
 */
package com.evbetor.proprietor.page.otherOrder;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PullDownRefreshListener implements OnRefreshListener {

    final OtherOrderListFragment fragment;

    PullDownRefreshListener(OtherOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The adapter is cleared first so the reloaded first page does not append to rows from
        // earlier pages.
        fragment.adapter.clear();
        fragment.page = 1;
        fragment.loadOrders();
    }
}
