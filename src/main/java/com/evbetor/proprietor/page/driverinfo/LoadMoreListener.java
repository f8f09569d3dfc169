package com.evbetor.proprietor.page.driverinfo;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more handler. Before the first response recordBean is null, so a request is always made.
 */
class LoadMoreListener implements b_2{

    final DriverInfoActivity activity;

    LoadMoreListener(DriverInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(@NonNull RefreshLayout refreshLayout) {
        // Load the next page until every record reported by the server is shown
        if(activity.recordBean==null||activity.recordBean.getTotal()!=activity.adapter.getItems().size()){
            refreshLayout.o(true);
            activity.pageNum++;
            activity.presenter.loadDrivers(activity.carNo, activity.pageNum, activity.pageSize);
        }else{
            // Every reported row is already shown, so no request is made and the indicators are
            // stopped.
            refreshLayout.h();
            activity.finishRefreshing();
        }
    }
}
