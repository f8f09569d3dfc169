/*
 * Handles pull-to-refresh by restarting paging. It sets the fragment's page index to 1 and empties
 * the adapter, then asks the presenter for page one with the "type" argument. showGoodsList then
 * appends that page onto an empty list.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {
    final GoodsSourceListFragment fragment;

    PullRefreshListener(final GoodsSourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        this.fragment.pageIndex = 1;
        this.fragment.adapter.clear();
        (this.fragment.presenter).loadGoodsList(this.fragment.pageIndex, this.fragment.pageSize, this.fragment.getArguments().getString("type"), "");
    }
}
