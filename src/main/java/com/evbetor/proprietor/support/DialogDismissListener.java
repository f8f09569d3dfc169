/*
 * Click handler for the download error dialog's confirm button; it dismisses the dialog.
 */
package com.evbetor.proprietor.support;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final DownloadHandler owner;

    DialogDismissListener(DownloadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
