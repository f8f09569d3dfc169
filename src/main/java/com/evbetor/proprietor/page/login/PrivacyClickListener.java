/*
 * Debouncing click listener for the privacy-policy text. doClick forwards the view to
 * LoginActivity.onViewClicked, whose id switch opens the policy page in CustomWebActivity.
 */
package com.evbetor.proprietor.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  PrivacyClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
