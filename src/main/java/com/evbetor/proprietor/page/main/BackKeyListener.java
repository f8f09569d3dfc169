/*
 * Key listener for the update dialog: it returns true for the Back key, so Back is consumed and
 * cannot dismiss the dialog, while other keys pass through.
 */
package com.evbetor.proprietor.page.main;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {

    final MainActivity activity;

    BackKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
