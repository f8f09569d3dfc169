/*
 * Advances the fragment's shared page counter on each load-more gesture and asks the fragment's
 * presenter for that page, filtered by the "type" argument, so the fragment must be created with
 * arguments.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/**
 * 运单列表加载更多的监听
 */
class WayBillListLoadMoreListener implements OnLoadMoreListener {
    final WayBillListFragment fragment;

    WayBillListLoadMoreListener(WayBillListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        HashMap<String, String> map = new HashMap<>(1);

        // Raised before the request, so page 1 becomes 2.
        fragment.pageNum++;

        fragment.presenter.loadWayBills(
                fragment.pageNum,
                fragment.pageSize,
                fragment.getArguments().getString("type"), "", "", 1);
    }
}
