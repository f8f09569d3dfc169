/*
 * Forwards a click on the negative button to the Builder's negativeListener with BUTTON_NEGATIVE.
 * The dialog is not dismissed here; that is left to the listener.
 */
package com.evbetor.baselib.view;

import android.content.DialogInterface;
import android.view.View;

class NoClickListener implements View.OnClickListener
{
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;
    NoClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
