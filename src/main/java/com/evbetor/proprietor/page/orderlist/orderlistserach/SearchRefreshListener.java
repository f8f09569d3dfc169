/*
 * Handles pull-down on the search results by requesting page 1 again for the current query.
 * showOrderList then replaces the rows instead of appending.
 */
package com.evbetor.proprietor.page.orderlist.orderlistserach;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchRefreshListener implements OnRefreshListener {

    final OrderListSearchActivity activity;

    SearchRefreshListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.pageNumber = 1;
        // Passes 0 as the fourth argument, where a load-more or a suggestion tap passes 1; the
        // query is trimmed again at each call.
        activity.presenter.loadOrderList(activity.businessType, activity.pageNumber, activity.pageSize, 0, activity.searchEditText.getText().toString().trim());
    }
}
