/*
 * Loads the next page when the user pulls up. The request goes through loadWayBills with the
 * intent's orderDependNum and goodsSupplyNo and the shared pageNo and pageSize. Because pageNo is
 * then above 1, showWayBills appends the results.
 */
package com.evbetor.proprietor.page.waybillactivity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

class WayBillLoadMoreListener implements OnLoadMoreListener {
    final WayBillListActivity activity;

    WayBillLoadMoreListener(WayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        HashMap<String, String> search = new HashMap<>(1);
        String orderNo = activity.getIntent().getStringExtra("searchWayBill");
        search.put("goods_supply_no:EQ", orderNo);
        search.put("trans_bill_no|driver_name|driver_mobile|car_no:MULT_MATCH",
                activity.etSearchCarrier.getText().toString().trim());
        search.put("order_material_id|relate_order_material_id:EQ", activity.getIntent().getStringExtra
                ("searchWayBill"));
        // Raised before the request, for example from 1 to 2 after the first page. If the request
        // fails, showError steps it back so the same page is asked for next time.
        this.activity.pageNo++;
        ((WayBillPresenterImpl) this.activity.presenter).loadWayBills(
                this.activity.pageNo, this.activity.pageSize,
                "all", this.activity.orderDependNum, this.activity.goodsSupplyNo, 0);
    }
}
