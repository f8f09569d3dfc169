package com.evbetor.proprietor.page;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Passes a debounced tv_release click to EvnChangeActivity.onViewClicked, which switches by view
 * id.
 */
class EvnReleaseClickListener extends DebouncingClickListener {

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
