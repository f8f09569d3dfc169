package com.evbetor.proprietor.page.forgetpasswd;

/**
 * Keeps the repeated password within 16 characters while it is typed, as the new password is.
 */
class ConfirmPasswdTextWatcher extends PasswdTextWatcher {

    ConfirmPasswdTextWatcher(ForgetPasswdActivity activity) {
        super(activity);
    }
}
