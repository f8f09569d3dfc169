/*
 * When the list is pulled up, asks for the next goods page, or stops loading more once every
 * record is shown.
 */
package com.evbetor.proprietor.page.choosematerial;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodsLoadMoreListener implements OnLoadMoreListener {
    final ChooseMaterialActivity activity;

    GoodsLoadMoreListener(ChooseMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Compares the server's total with the rows held: a total of 23 with 23 rows stops, while
        // 20 rows leads to a request for page 3. goodsPage must already be set.
        if (activity.goodsPage.getTotal() == activity.adapter.getItems().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Raised before the request; showError lowers it again if the request fails.
        activity.pageNo++;
        activity.presenter.fetchGoods(activity.transBillNo, activity.pageNo, activity.pageSize, activity.selectedIds);
    }
}
