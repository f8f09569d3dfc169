/*
 * Dialog callback for the logout confirmation: confirming sends the stored access token to the
 * fragment's presenter, and cancelling does nothing.
 */
package com.evbetor.proprietor.page.usercenter;

import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.proprietor.bean.CurrentUser;

class LogoutConfirmListener implements DialogCallback {
    final UserCenterFragment fragment;

    LogoutConfirmListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void confirm() {
        CurrentUser currentUser = CurrentUser.getCurrentUser();
        // No current user means no token, so no request, loading dialog or redirect to login
        // follows.
        if (currentUser == null) return;
        ((UserCenterPresenter)fragment.presenter).logout(currentUser.getAccess_token());
    }

    @Override
    public void cancel() {

    }
}
