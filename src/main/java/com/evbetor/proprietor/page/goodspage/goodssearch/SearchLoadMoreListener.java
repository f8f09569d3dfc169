/*
 * Fetches the next page of the current keyword search, or ends paging when the adapter already
 * holds as many rows as the last page's total.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

import java.util.HashMap;

class SearchLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    final GoodsSearchActivity activity;

    SearchLoadMoreListener(GoodsSearchActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        HashMap<String, String> params = new HashMap<>(1);
        params.put("depend_num|consigner_name|recipient_name|carrier_name|extend_data:MULT_MATCH", activity.keyword);
        // For example, with a total of 25 and a pageSize of 10, the adapter holds 25 rows after
        // pages 1 to 3, so the fourth pull stops. When no page has been loaded yet, lastPage is
        // null and a page is requested.
        if (activity.lastPage != null
                && activity.lastPage.getTotal() == activity.goodsAdapter.getItems().size()) {
            // 已加载全部数据
            refreshLayout.finishLoadMoreWithNoMoreData();
            activity.finishRefresh();
        }
        else  {
            //加载货源单
            refreshLayout.setEnableLoadMore(true);
            // Incremented before the request; showError undoes the step if the load fails.
            activity.pageNum++;
            ((GoodsSourcePresenter) activity.presenter).loadGoodsListByFilter(activity.pageNum, activity.pageSize, "all", params);
        }
    }
}
