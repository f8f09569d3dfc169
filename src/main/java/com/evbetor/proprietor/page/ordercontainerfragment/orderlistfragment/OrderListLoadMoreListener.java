/*
 * Handles scroll-to-end on the order list by requesting the next page, or by marking the list
 * complete when it already holds every order.
 */
package com.evbetor.proprietor.page.ordercontainerfragment.orderlistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class OrderListLoadMoreListener implements OnLoadMoreListener {
    final OrderListFragment fragment;

    OrderListLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // every order of the last response is already shown
        if (fragment.orderBean != null && fragment.orderBean.getTotal() == fragment.adapter.getItems().size()) {
            // Example: a total of 23 with page size 10 stops here once the third page brings the
            // adapter to 23 items.
            refreshLayout.finishLoadMoreWithNoMoreData();
            fragment.stopRefreshAndLoad();
            return;
        }

        refreshLayout.setEnableLoadMore(true);
        // pageNo rises before the request, a failure lowers it again in showError, and flag 1
        // makes the result append.
        fragment.pageNo += 1;
        ((OrderListPresenterImpl)fragment.presenter).loadOrderList(fragment.businessType, fragment.pageNo, fragment.pageSize, 1,null);
    }
}
