/*
 * Debouncing click listener for the environment icon. doClick ignores the view and calls
 * LoginActivity's no-argument onViewClicked, which counts taps toward the environment switcher.
 */
package com.evbetor.proprietor.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeEnvClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  ChangeEnvClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
