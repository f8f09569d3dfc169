/*
 * Reloads the list from the first page when the user pulls down or autoRefresh runs.
 */
package com.evbetor.proprietor.page.driverinfo;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener{

    final DriverInfoActivity activity;

    RefreshListener(DriverInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout){
        // showDriverList appends each page, so a reload starts from an empty list
        activity.adapter.clear();
        // Resetting pageNum makes LoadMoreListener count on from page 1 after a reload.
        activity.pageNum = 1;
        activity.presenter.loadDrivers(activity.carNo, activity.pageNum, activity.pageSize);
    }
}
