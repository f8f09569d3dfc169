/*
 * Asks for the next page when the user pulls up, unless the adapter already holds as many items as
 * the last response's total.
 */
package com.evbetor.proprietor.page.driverinfo;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener{

    final DriverInfoActivity activity;

    LoadMoreListener(DriverInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load the next page until every record reported by the server is shown
        if(activity.recordBean==null||activity.recordBean.getTotal()!=activity.adapter.getItems().size()){
            refreshLayout.setEnableLoadMore(true);
            activity.pageNum++;
            activity.presenter.loadDrivers(activity.carNo, activity.pageNum, activity.pageSize);
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
            activity.finishRefreshing();
        }
    }
}
