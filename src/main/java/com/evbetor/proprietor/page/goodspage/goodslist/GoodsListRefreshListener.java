/*
 * Restarts the goods list for one order from page 1 on pull-to-refresh.
 */
package com.evbetor.proprietor.page.goodspage.goodslist;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbetor.proprietor.bean.Record;

class GoodsListRefreshListener implements OnRefreshListener {
    final GoosdSourceListActivity activity;
    final Record record;

    GoodsListRefreshListener(GoosdSourceListActivity activity, Record orderModel) {
        this.activity = activity;
        this.record = orderModel;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Rows are cleared and pageNum is reset before the request, because showGoodsList appends
        // the first page's rows rather than replacing old ones. The status filter stays "all", and
        // the order's material code selects the list.
        activity.adapter.clear();
        activity.pageNum = 1;
        activity.presenter.loadGoodsList(activity.pageNum, activity.pageSize, "all", record.getOrderMaterialCode());
    }
}
