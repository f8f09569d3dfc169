package com.evbetor.proprietor.page.changepasswd;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

/**
 * Forwards debounced clicks on the confirm-password eye icon to the activity's onViewClicked.
 */
class ConfirmPasswdClickListener extends DebouncingClickListener {
  final ChangePasswdActivity_ViewBinding binding;
  final ChangePasswdActivity activity;

  ConfirmPasswdClickListener(ChangePasswdActivity_ViewBinding binding, ChangePasswdActivity cast) {
    this.binding = binding;
    this.activity = cast;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
