/*
 * Answers the user agreement dialog. cancel closes LoginActivity, and confirm stores true under
 * isShowUserAgreement so later launches skip the dialog.
 */
package com.evbetor.proprietor.page.login;

import com.blankj.utilcode.util.SPStaticUtils;
import com.evbetor.baselib.base.DialogCallback;

class AgreementListener implements DialogCallback {
  final LoginActivity activity;

  AgreementListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void cancel() {
    activity.finish();
  }

  @Override
  public void confirm() {
    SPStaticUtils.put("isShowUserAgreement",true);
  }
}
