/*
 * Debouncing click listener for the forget-password text. doClick forwards the view to
 * LoginActivity.onViewClicked, whose id switch opens ForgetPasswdActivity.
 */
package com.evbetor.proprietor.page.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  ForgetClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
