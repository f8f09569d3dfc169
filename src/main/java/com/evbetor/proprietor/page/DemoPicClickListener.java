/*
 * Forwards a click on the picture button to DemoActivity.onViewClicked, which opens the pick
 * dialog. The click arrives through DebouncingOnClickListener's doClick.
 */
package com.evbetor.proprietor.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DemoPicClickListener extends DebouncingOnClickListener {

  final DemoActivity_ViewBinding binding;

  final DemoActivity activity;

  DemoPicClickListener(DemoActivity_ViewBinding binding, DemoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
