/*
 * Click handler that the view binding attaches to the search icon. The butterknife debouncing base
 * drops rapid repeat taps, and each accepted tap runs the activity's onViewClicked search.
 */
package com.evbetor.proprietor.page.waybillactivity;

import android.view.View;

class WayBillClickListener extends butterknife.internal.DebouncingOnClickListener {
  final WayBillListActivity_ViewBinding binding;
  final WayBillListActivity activity;

  WayBillClickListener(WayBillListActivity_ViewBinding binding, WayBillListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
