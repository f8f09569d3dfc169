/*
 * Pull-to-refresh handler that restarts the search. It resets the shared pageNum to 1, empties the
 * adapter and requests the first page using the trimmed search text.
 */
package com.evbetor.proprietor.page.selectcarrier;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CarrierRefreshListener implements OnRefreshListener {
  final CarrierListActivity activity;

  CarrierRefreshListener(CarrierListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Reset before the request, so that the page callbacks count up from page 1 again.
    activity.pageNum = 1;
    activity.adapter.clear();
    activity.presenter.searchCarriers(activity.pageNum, activity.pageSize, activity.etSearchCarrier.getText().toString().trim());
  }
}
