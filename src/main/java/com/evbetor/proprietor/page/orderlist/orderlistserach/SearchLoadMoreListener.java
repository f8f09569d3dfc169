/*
 * Handles pull-up on the search results. It stops when every result is already shown, and
 * otherwise requests the next page. The page index it increments is the activity's, and showError
 * rolls it back if the request fails.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchLoadMoreListener implements OnLoadMoreListener {

    final OrderListSearchActivity activity;

    SearchLoadMoreListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with a total of 23 and 10 per page, after two pages 20 rows differ from 23,
        // so page 3 is requested; once 23 rows are shown, no further requests are made.
        if (activity.currentOrder != null && activity.currentOrder.getTotal() == activity.orderListAdapter.getItems().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            activity.finishRefreshing();
        } else {
            refreshLayout.setEnableLoadMore(true);
            activity.pageNumber += 1;
            activity.presenter.loadOrderList(activity.businessType, activity.pageNumber, activity.pageSize, 1, activity.searchEditText.getText().toString().trim());
        }
    }
}
