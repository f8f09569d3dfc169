package com.evbetor.proprietor.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evbetor.proprietor.R;
import com.evbetor.proprietor.support.AppUpdater;

import java.io.File;

/**
 * 版本更新: the new version, its size and what it brings. 立即更新 downloads the apk, with the
 * progress shown here and in the notification, then starts its install. A forced update cannot
 * be put off. downloadListener, when given, hears the download too.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    private final String downloadUrl;
    private final AppUpdater appUpdater;
    private final AppUpdater.DownloadListener downloadListener;
    TextView contentView;
    TextView laterView;
    TextView updateView;
    ProgressBar progressBar;

    public UpdateDialog(Activity activity, String downloadUrl, long apkSize, String updateContent, String versionCode,
                        AppUpdater.DownloadListener downloadListener) {
        super(activity);
        this.downloadUrl = downloadUrl;
        this.downloadListener = downloadListener;
        appUpdater = new AppUpdater(activity, downloadUrl, apkSize);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_update_version)).setText("发现新版本 V" + versionCode);
        ((TextView) findViewById(R.id.tv_update_size)).setText("大小：" + Formatter.formatFileSize(activity, apkSize));
        contentView = findViewById(R.id.tv_update_content);
        contentView.setText(updateContent);
        progressBar = findViewById(R.id.pb_update);
        laterView = findViewById(R.id.tv_update_later);
        updateView = findViewById(R.id.tv_update_now);
        laterView.setOnClickListener(this);
        updateView.setOnClickListener(this);
    }

    public void setUpdateContent(String updateContent) {
        contentView.setText(updateContent);
    }

    public void setForceUpdate(boolean forceUpdate) {
        laterView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        setCancelable(!forceUpdate);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update_now) {
            appUpdater.startDownload(downloadUrl, new UpdateDownloadListener(this));
        } else {
            dismiss();
        }
    }

    void onDownloadStart() {
        updateView.setEnabled(false);
        updateView.setText("正在下载...");
        laterView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        if (downloadListener != null) {
            downloadListener.onStart();
        }
    }

    /**
     * Called on the download thread.
     */
    void onDownloadProgress(int progress) {
        progressBar.setProgress(progress);
        if (downloadListener != null) {
            downloadListener.onDownloadProgress(progress);
        }
    }

    /**
     * Called on the download thread.
     */
    void onDownloaded(File file) {
        if (downloadListener != null) {
            downloadListener.onDownloaded(file);
        }
        appUpdater.installApk();
    }

    /**
     * Called on the download thread. The update button comes back, so the download can be tried
     * again.
     */
    void onDownloadFailed() {
        updateView.post(() -> {
            progressBar.setVisibility(View.GONE);
            updateView.setText("立即更新");
            updateView.setEnabled(true);
        });
        if (downloadListener != null) {
            downloadListener.onDownloadFailed();
        }
    }
}
