/*
 * Forwards a tap on the confirm button to ChangePasswdActivity.onViewClicked, whose tv_confirm
 * case runs checkAndSubmit; the debouncing base drops taps that land before clicks are enabled
 * again.
 */
package com.evbetor.proprietor.page.changepasswd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final ChangePasswdActivity_ViewBinding binding;
  final ChangePasswdActivity activity;

  SubmitClickListener(ChangePasswdActivity_ViewBinding binding, ChangePasswdActivity cast) {
    this.binding = binding;
    this.activity = cast;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
