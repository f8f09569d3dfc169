/*
 * Forwards a click on the change-driver button to RepeatChangeDriverActivity.onViewClicked, the
 * submit handler. The DebouncingOnClickListener base ignores rapid repeat taps.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeDriverClickListener extends DebouncingOnClickListener {
  final RepeatChangeDriverActivity_ViewBinding binding;

  final RepeatChangeDriverActivity activity;

  ChangeDriverClickListener(RepeatChangeDriverActivity_ViewBinding binding, RepeatChangeDriverActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
