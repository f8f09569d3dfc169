/*
 * Fetches the next page of search results when the list is pulled up. It uses the same two filters
 * as a refresh, but advances the activity's shared page index and passes type 1, so showWayBills
 * appends the rows instead of replacing them.
 */
package com.evbetor.proprietor.page.waybillsearch;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

import java.util.HashMap;

class LoadMoreListener implements OnLoadMoreListener {
    final WayBillSearchActivity activity;

    LoadMoreListener(WayBillSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("goods_supply_no:EQ", activity.getIntent().getStringExtra("searchWayBill"));
        params.put("trans_bill_no|driver_mobile|car_no|extend_data|foreign_code|recipient_name|consigner_name|carrier_name:OR", activity.keyword);
        // Incremented before the request is sent; showError steps it back if the load fails, so
        // the same page is asked for again.
        activity.pageIndex++;
        ((WayBillPresenterImpl) activity.presenter).searchWayBills(activity.pageIndex, activity.pageSize, "all", UserInfoVo.getUserInfo().getCorpSocialCreditCode(), params, 1);
    }
}
