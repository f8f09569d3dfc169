/*
 * Forwards a debounced click on the unload-type row, which the view binding registers, to the
 * activity's shared onViewClicked handler.
 */
package com.evbetor.proprietor.page.sendcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnloadTypeClickListener extends DebouncingOnClickListener {
  final SendCarActivity_ViewBinding binding;
  final SendCarActivity activity;

  UnloadTypeClickListener(SendCarActivity_ViewBinding binding, SendCarActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The same handler also serves the car-number and submit listeners.
    activity.onViewClicked(p0);
  }
}
