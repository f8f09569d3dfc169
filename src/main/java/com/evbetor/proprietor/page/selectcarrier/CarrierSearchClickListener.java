/*
 * Debounced click handler for the search button. It calls both activity handlers bound to that id:
 * first the one taking a view, then the no-argument one that runs the search.
 */
package com.evbetor.proprietor.page.selectcarrier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarrierSearchClickListener extends DebouncingOnClickListener {
  final CarrierListActivity_ViewBinding binding;

  final CarrierListActivity activity;

  CarrierSearchClickListener(CarrierListActivity_ViewBinding binding,
      CarrierListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
    activity.onViewClicked();
  }
}
