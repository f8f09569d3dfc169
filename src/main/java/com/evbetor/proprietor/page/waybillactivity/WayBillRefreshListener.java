/*
 * Reloads the list from the first page when the user pulls down or autoRefresh is called. It
 * clears the adapter, sets the shared pageNo to 1 and asks loadWayBills for that page with the
 * intent's orderDependNum and goodsSupplyNo. Because pageNo is 1 when the results arrive,
 * showWayBills replaces the rows.
 */
package com.evbetor.proprietor.page.waybillactivity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

class WayBillRefreshListener implements OnRefreshListener {
    final WayBillListActivity activity;

    WayBillRefreshListener(WayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        HashMap<String, String> search = new HashMap<>(1);
        String orderNo = this.activity.getIntent().getStringExtra("searchWayBill");
        search.put("goods_supply_no:EQ", orderNo);
        search.put("trans_bill_no|driver_name|driver_mobile|car_no:MULT_MATCH",
                this.activity.etSearchCarrier.getText().toString().trim());
        search.put("order_material_id|relate_order_material_id:EQ", this.activity.getIntent().getStringExtra("searchWayBill"));
        // Clearing happens before the request, so the list stays empty if the load fails.
        this.activity.adapter.clear();
        this.activity.pageNo = 1;
        ((WayBillPresenterImpl) this.activity.presenter).loadWayBills(
                this.activity.pageNo, this.activity.pageSize,
                "all", this.activity.orderDependNum, this.activity.goodsSupplyNo, 0);
    }
}
