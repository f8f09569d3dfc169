/*
 * Loads the next page of the goods list for one order when the refresh layout asks for more,
 * unless every record has already been loaded.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evbetor.proprietor.bean.Record;

class GoodsListLoadMoreListener implements OnLoadMoreListener {
    final GoosdSourceListActivity activity;
    final Record record;

    GoodsListLoadMoreListener(GoosdSourceListActivity activity, Record orderModel) {
        this.activity = activity;
        this.record = orderModel;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Paging stops when the server's total equals the number of rows in the adapter; for
        // example, a total of 23 with 23 rows ends paging. Before the first page arrives,
        // pageResult is null, so a load is attempted.
        if (activity.pageResult != null && activity.pageResult.getTotal() == activity.adapter.getItems().size()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            activity.resetRefreshState();
        } else {
            refreshLayout.setEnableLoadMore(true);
            // pageNum is raised before the request is sent, and the activity's showError lowers it
            // again if the request fails.
            activity.pageNum = activity.pageNum + 1;
            activity.presenter.loadGoodsList(activity.pageNum, activity.pageSize, "all", record.getOrderMaterialCode());
        }
    }
}
