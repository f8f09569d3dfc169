package com.evbetor.proprietor.view;

import com.evbetor.proprietor.support.AppUpdater;

import java.io.File;

/**
 * Hands AppUpdater's download events to the update dialog (the dialog's own onStart() is the
 * Dialog's, which show() calls).
 */
class UpdateDownloadListener implements AppUpdater.DownloadListener {

    private final UpdateDialog dialog;

    UpdateDownloadListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        dialog.onDownloadStart();
    }

    @Override
    public void onDownloadProgress(int progress) {
        dialog.onDownloadProgress(progress);
    }

    @Override
    public void onDownloaded(File file) {
        dialog.onDownloaded(file);
    }

    @Override
    public void onDownloadFailed() {
        dialog.onDownloadFailed();
    }
}
