/*
 * Load-more handler that asks the presenter for the activity's current pageNum, using the trimmed
 * search text.
 */
package com.evbetor.proprietor.page.selectcarrier;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CarrierLoadMoreListener implements OnLoadMoreListener {
  final CarrierListActivity activity;

  CarrierLoadMoreListener(CarrierListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Once the adapter holds as many items as the page total (for example 25 items with a total of
    // 25), further load-more is disabled. The request below still runs in that case.
    if (activity.pageBean != null && activity.adapter.getItems().size() == activity.pageBean.getTotal()) {
      refreshLayout.setEnableLoadMore(false);
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    activity.presenter.searchCarriers(activity.pageNum, activity.pageSize, activity.etSearchCarrier.getText().toString().trim());
  }
}
