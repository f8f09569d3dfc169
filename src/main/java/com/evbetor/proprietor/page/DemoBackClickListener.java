/*
 * Forwards a click on the left header icon to DemoActivity.onViewClicked, which finishes the
 * screen. The click arrives through DebouncingOnClickListener's doClick.
 */
package com.evbetor.proprietor.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DemoBackClickListener extends DebouncingOnClickListener {

  final DemoActivity_ViewBinding binding;

  final DemoActivity activity;

  DemoBackClickListener(DemoActivity_ViewBinding binding, DemoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
