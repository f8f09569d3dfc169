/*
 * TextWatcher that does its work in afterTextChanged; the other two callbacks are empty.
 */
package com.evbetor.proprietor.page.forgetpasswd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the new password within 16 characters while it is typed.
 */
class PasswdTextWatcher implements TextWatcher {

    final ForgetPasswdActivity activity;

    PasswdTextWatcher(ForgetPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting here fires the watcher again. The second pass sees 16 characters and stops.
        // Pasting 20 characters removes the last 4.
        if (s.length() > 16) {
            s.delete(16, s.length());
        }
    }
}
