package com.evbetor.proprietor.page.orderlist.orderlistserach;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class SearchLoadMoreListener implements b_2 {

    final OrderListSearchActivity activity;

    SearchLoadMoreListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Paging stops once the adapter holds as many items as the last reported total. Before any
        // result, currentOrder is null and the next page is requested. Example: a total of 23 with
        // pageSize 10 stops after page 3.
        if (activity.currentOrder != null && activity.currentOrder.getTotal() == activity.orderListAdapter.getItems().size()) {
            refreshLayout.h();
            activity.finishRefreshing();
        } else {
            refreshLayout.o(true);
            activity.pageNumber += 1;
            activity.presenter.loadOrderList(activity.businessType, activity.pageNumber, activity.pageSize, 1, activity.searchEditText.getText().toString().trim());
        }
    }
}
