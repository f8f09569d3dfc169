/*
 * Restarts the keyword search from page 1 on pull-to-refresh and clears the current rows first.
 */
package com.evbetor.proprietor.page.goodspage.goodssearch;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.GoodsSourcePresenter;

import java.util.HashMap;

class SearchRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

    final GoodsSearchActivity  activity;

    SearchRefreshListener(GoodsSearchActivity  activity){
        this.activity = activity;
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新
        HashMap<String, String> params = new HashMap<>(1);
        params.put("depend_num|consigner_name|recipient_name|carrier_name|extend_data:MULT_MATCH", activity.keyword);

        // Reset before the request so that showGoodsList sees page 1 and attaches the goods
        // adapter; the filter key matches the one used by the search and load-more listeners.
        activity.pageNum = 1;
        activity.goodsAdapter.clear();
        ((GoodsSourcePresenter) activity.presenter).loadGoodsListByFilter(activity.pageNum, activity.pageSize, "all", params);
    }
}
