/*
 * Downloads an update APK with OkHttp, shows its progress in a notification and hands the file to
 * the system installer. startDownload builds the notification and enqueues a DownloadCallback. The
 * callback writes the file, stores it in apkFile and reports progress and completion to the
 * DownloadListener. DownloadHandler runs on the main looper and drives a progress dialog from the
 * progress and totalSize fields; it also installs, finishes the activity or shows a network error.
 * initNotification must run before any progress update, because the callback uses the builder and
 * manager it creates.
 */
package com.evbetor.proprietor.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.proprietor.R;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 应用更新
 */
public class AppUpdater {

    /**
     * Bytes downloaded so far, read by DownloadHandler for the dialog. totalSize is the expected
     * size passed to the constructor and serves as the denominator.
     */
    int progress = 0;

    long totalSize = 0;

    /** 下载中 */
    static final int DOWNLOAD = 0;
    /** 下载结束 */
    static final int DOWNLOAD_FINISH = 1;
    /** 下载错误 */
    static final int DOWNLOAD_ERROR = 2;

    /**
     * Set by DownloadCallback once the target file is chosen. installApk needs it to be set.
     */
    File apkFile;

    public static boolean downloading = false;

    private boolean canceled = false;

    @SuppressLint("HandlerLeak")
    private Handler handler = new DownloadHandler(this, Looper.getMainLooper());

    private String downloadUrl;

    /** 上下文对象 */
    Activity activity;

    NotificationManager notificationManager;

    NotificationCompat.Builder notificationBuilder;

    Notification notification;

    /** 进度条 */
    ProgressBar progressBar;

    /** 进度中文显示 */
    TextView progressText;

    /** 对话框 */
    Dialog progressDialog;

    public AppUpdater(Activity activity, String downloadUrl, long apkSize) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        this.totalSize = apkSize;
    }


    /**
     * The builder and manager are kept in fields so that DownloadCallback can change the progress,
     * rebuild the notification and post it again.
     */
    private void initNotification() {
        notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(activity);
        notificationBuilder.setContentTitle("正在更新...")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                .setDefaults(4).setPriority(2).setAutoCancel(false)
                .setContentText("下载进度:0%")
                .setProgress(100, 0, false);
        notification = notificationBuilder.build();
    }


    /**
     * 安装APP，需要安装权限（ REQUEST_INSTALL_PACKAGES）
     */
    public final void installApk() {
        // Returns silently when the file is gone, for example after a failed download has deleted
        // it.
        if (!apkFile.exists()) return;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            Uri apkUri = FileProvider.getUriForFile(activity, "com.evbetor.proprietor.provider", apkFile);
            //Granting Temporary Permissions to a URI
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // From Android 8 the app itself must be allowed to install packages. Without that
            // permission the user is sent to the settings screen, and the installer intent is
            // still started afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    ToastUtils.showShort("请授权安装权限即可体验最新版本");
                    openUnknownSourcesSettings();
                }
            }
        } else {
            i.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        activity.startActivity(i);
    }

    @RequiresApi(api = 26)
    private void openUnknownSourcesSettings() {
        // Opens the unknown-sources screen for this package only, where the user can grant the
        // install permission.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }





    /**
     * 使用系统默认的证书校验设置https请求的SSLSocketFactory
     */
    private void initDefaultSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        // 传入null时使用系统默认的TrustManager校验证书
        sslContext.init(null, null, null);
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
    }

    /**
     * 打开下载网站
     */
    public void openWebsite(DownloadListener downloadListener) {
        String url = "http://download.example/";
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Called by DownloadCallback on OkHttp's worker thread, not on the main thread.
     */
    public interface DownloadListener{
        void onStart();

        void onDownloaded(File file);

        void onDownloadProgress(int progress);

        void onDownloadFailed();
    }

    static class TrustAllManager implements TrustManager, X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }


        public boolean isTrusted(X509Certificate[] chain) {
            return true;
        }

        public boolean isTrustedChain(X509Certificate[] chain) {
            return true;
        }
    }

    /**
     * 通过Okhttp开始下载文件
     *
     * @param url 下载链接
     */
    public void startDownload(String url, DownloadListener listener) {
        // The start time is passed on so that the callback can log the total download time.
        long startTime = System.currentTimeMillis();
        LogUtil.logInfo("DOWNLOAD", "startTime=" + startTime);
        OkHttpClient client = new OkHttpClient();
        // Must come before the request is enqueued, because the callback updates the notification
        // objects this creates.
        initNotification();
        listener.onStart();
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once; the response body is read and written on an OkHttp worker
        // thread.
        client.newCall(request).enqueue(new DownloadCallback(this, url, listener, startTime));
        }
}
