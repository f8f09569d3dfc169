/*
 * Runs on pull-to-refresh or autoRefresh: resets pageNo to 1, empties the adapter so old rows are
 * gone before the new page arrives, and requests the first page with flag 0 so its records replace
 * the items.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OrderListRefreshListener implements OnRefreshListener {
    final OrderListFragment fragment;

    OrderListRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.pageNo = 1;
        fragment.adapter.clear();
        ((OrderListPresenterImpl)fragment.presenter).loadOrderList(fragment.businessType, fragment.pageNo, fragment.pageSize, 0,null);
    }
}
