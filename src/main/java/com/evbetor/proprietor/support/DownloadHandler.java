/*
 * Main-thread handler for AppUpdater messages. DOWNLOAD refreshes the progress bar and text from
 * the owner's progress and totalSize. DOWNLOAD_FINISH installs the APK, closes the dialog and
 * finishes the activity. DOWNLOAD_ERROR closes the dialog and shows a network-error alert. It
 * reads the owner's fields directly, so those fields must be set before the matching message is
 * sent.
 */
package com.evbetor.proprietor.support;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;

class DownloadHandler extends Handler {
    final AppUpdater owner;

    DownloadHandler(AppUpdater owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case AppUpdater.DOWNLOAD:
                //正在下载
                if (owner.progressDialog.isShowing()) {
                    // Percentage to one decimal place, so 512000 of 1024000 bytes gives "50.0". A
                    // complete "100.0" is shown as "100".
                    String progressStr = String.format("%.1f", (float) owner.progress / (float) owner.totalSize * 100);
                    if ("100.0".equals(progressStr)) {
                        progressStr = "100";
                    }
                    owner.progressBar.setProgress(owner.progress);
                    owner.progressText.setText("总大小:" + Formatter.formatFileSize(owner.activity, (owner.totalSize))
                            + "/已下载:" + Formatter.formatFileSize(owner.activity, owner.progress) + ",完成" + progressStr + "%");

                }

                break;
            case AppUpdater.DOWNLOAD_FINISH:
                //安装文件
                owner.installApk();
                if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
                    owner.progressDialog.dismiss();
                }
                // The activity is finished only after the installer has been started.
                owner.activity.finish();
                break;

            case AppUpdater.DOWNLOAD_ERROR:
                if (owner.progressDialog != null && null != owner.activity) {
                    owner.progressDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
                builder.setTitle("提示");
                builder.setMessage("网络错误");
                builder.setPositiveButton("确定", new DialogDismissListener(this));
                // A finishing activity cannot host a new dialog window, so the alert is shown only
                // while the activity is still alive.
                if (owner.activity != null && !owner.activity.isFinishing()) {
                    builder.show();
                }
                break;
        }
    }
}
