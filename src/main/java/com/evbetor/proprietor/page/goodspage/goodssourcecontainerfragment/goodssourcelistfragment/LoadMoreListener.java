/*
 * Handles load-more for the fragment's list. It ends paging when the last page's total equals the
 * adapter's item count. Otherwise it advances the fragment's page index and asks the presenter for
 * that page.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

class LoadMoreListener implements OnLoadMoreListener {
    final GoodsSourceListFragment fragment;

    LoadMoreListener(final GoodsSourceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        HashMap hashMap = new HashMap<String, Object>(1);
        // With no page received yet, the check is skipped and loading goes on. For example, a
        // total of 23 with 23 rows shown ends paging, while 20 rows shown after two pages requests
        // page 3.
        if (fragment.sourcePage != null &&fragment.sourcePage.getTotal() == this.fragment.adapter.getItems().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            this.fragment.stopRefreshing();
            return;
        }
        refreshLayout.setEnableLoadMore(true);
        this.fragment.pageIndex++;
        (this.fragment.presenter).loadGoodsList(this.fragment.pageIndex, this.fragment.pageSize,this.fragment.getArguments().getString("type"), "");
    }
}
