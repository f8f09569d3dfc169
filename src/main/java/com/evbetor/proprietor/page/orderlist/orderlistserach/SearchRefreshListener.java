package com.evbetor.proprietor.page.orderlist.orderlistserach;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class SearchRefreshListener implements d_2 {

    final OrderListSearchActivity activity;

    SearchRefreshListener(OrderListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        activity.pageNumber = 1;
        activity.presenter.loadOrderList(activity.businessType, activity.pageNumber, activity.pageSize, 0, activity.searchEditText.getText().toString().trim());
    }
}
