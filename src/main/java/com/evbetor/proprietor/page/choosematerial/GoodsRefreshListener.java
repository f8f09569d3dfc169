/*
 * Reloads the goods list from the first page when it is pulled down.
 */
package com.evbetor.proprietor.page.choosematerial;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GoodsRefreshListener implements OnRefreshListener {
    final ChooseMaterialActivity activity;

    GoodsRefreshListener(ChooseMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Cleared before the request because showGoods appends, so only page 1 remains; the list
        // stays empty until that page arrives.
        activity.adapter.clear();
        activity.pageNo = 1;
        activity.presenter.fetchGoods(activity.transBillNo, activity.pageNo, activity.pageSize, activity.selectedIds);
    }
}
