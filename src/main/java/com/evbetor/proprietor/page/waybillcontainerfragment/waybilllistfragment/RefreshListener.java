/*
 * Restarts the waybill list from its first page on pull-to-refresh. It empties the adapter, resets
 * the fragment's pageNum to 1 and asks the presenter for that page, filtered by the fragment's
 * "type" argument and with empty search fields.
 */
package com.evbetor.proprietor.page.waybillcontainerfragment.waybilllistfragment;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evbetor.proprietor.page.waybillactivity.WayBillPresenterImpl;

class RefreshListener implements OnRefreshListener {
  final WayBillListFragment fragment;

  RefreshListener(WayBillListFragment wayBillListFragment) {
    this.fragment = wayBillListFragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Clearing first means the next showWayBills, seeing page 1, replaces rather than appends.
    fragment.adapter.clear();
    // The fragment must have been created with arguments, since getArguments() is read without a
    // null check in the load call.
    fragment.pageNum = 1;
    ((WayBillPresenterImpl) fragment.presenter).loadWayBills(fragment.pageNum, fragment.pageSize,
            fragment.getArguments().getString("type"), "", "", 0);
  }
}
