/*
 * Forwards a click on the pre-release option (tv_prd) to EvnChangeActivity.onViewClicked, through
 * DebouncingOnClickListener's doClick.
 */
package com.evbetor.proprietor.page;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EvnPrdClickListener extends DebouncingOnClickListener {

  final EvnChangeActivity_ViewBinding binding;

  final EvnChangeActivity activity;

  EvnPrdClickListener(EvnChangeActivity_ViewBinding binding, EvnChangeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
