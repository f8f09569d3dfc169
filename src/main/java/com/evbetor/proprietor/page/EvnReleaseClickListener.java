/*
 * Forwards a click on the production option (tv_release) to EvnChangeActivity.onViewClicked,
 * through DebouncingOnClickListener's doClick.
 */
package com.evbetor.proprietor.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvnReleaseClickListener extends DebouncingOnClickListener {

  final EvnChangeActivity_ViewBinding binding;

  final EvnChangeActivity activity;

  EvnReleaseClickListener(EvnChangeActivity_ViewBinding binding, EvnChangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
