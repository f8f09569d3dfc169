/*
 * Forwards a click on the positive button to the Builder's positiveListener with BUTTON_POSITIVE.
 * The dialog is not dismissed here; that is left to the listener.
 */
package com.evbetor.baselib.view;

import android.content.DialogInterface;
import android.view.View;

class YesClickListener implements View.OnClickListener
{
    final ConfirmDialog.Builder builder;
    final ConfirmDialog dialog;

    YesClickListener(ConfirmDialog.Builder builder, ConfirmDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
