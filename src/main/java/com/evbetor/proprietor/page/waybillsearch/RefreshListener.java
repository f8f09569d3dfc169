/*
 * Reloads the first page of search results on a pull-down, filtering by the goods-supply number
 * from the launching intent plus the current keyword. The page index is reset to 1 and type 0 is
 * passed, so showWayBills replaces the list rather than appending to it.
 */
package com.evbetor.proprietor.page.waybillsearch;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

import java.util.HashMap;

class RefreshListener implements OnRefreshListener {
    final WayBillSearchActivity activity;

    RefreshListener(WayBillSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("goods_supply_no:EQ", activity.getIntent().getStringExtra("searchWayBill"));
        // The keyword is ORed over the number, driver, car, extend data, foreign code, and the
        // recipient, consigner and carrier names.
        params.put("trans_bill_no|driver_mobile|car_no|extend_data|foreign_code|recipient_name|consigner_name|carrier_name:OR", activity.keyword);
        // Resetting here means the next load-more asks for page 2 of this search.
        activity.pageIndex = 1;
        ((WayBillPresenterImpl) activity.presenter).searchWayBills(activity.pageIndex, activity.pageSize, "all", UserInfoVo.getUserInfo().getCorpSocialCreditCode(), params, 0);
    }
}
