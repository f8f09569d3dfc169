/*
 * Forwards a click on the password eye icon to the activity's onViewClicked, which toggles that
 * field's visibility, while the debouncing base class filters rapid repeat clicks.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPasswdClickListener extends DebouncingOnClickListener {
  final ForgetPasswdActivity_ViewBinding binding;

  final ForgetPasswdActivity activity;

  ShowPasswdClickListener(ForgetPasswdActivity_ViewBinding binding,
      ForgetPasswdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
