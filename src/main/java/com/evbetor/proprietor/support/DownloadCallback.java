/*
 * OkHttp callback that streams the APK response into a directory on external storage and records
 * the file in the owner's apkFile. The file name comes from the URL's last path segment. While
 * writing it updates the owner's notification and reports the percentage to the listener whenever
 * the length is known. On any failure it deletes a partly written file and calls onDownloadFailed.
 * It runs on an OkHttp worker thread.
 */
package com.evbetor.proprietor.support;

import android.os.Environment;

import com.evbetor.baselib.logger.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DownloadCallback implements Callback {
    final AppUpdater owner;
    final String url;
    final AppUpdater.DownloadListener listener;
    final long startTime;

    DownloadCallback(AppUpdater owner, String url, AppUpdater.DownloadListener listener, long startTime) {
        this.owner = owner;
        this.url = url;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        LogUtil.logInfo("DOWNLOAD", "download failed");
        listener.onDownloadFailed();
    }

    @Override
    public void onResponse(Call call, Response response) {
        //需要判空处理
        byte[] buf = new byte[2048];
        int len = 0;
        String savePath = Environment.getExternalStorageDirectory().getPath() + "/proprietor/";
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // A non-2xx code is turned into an exception so it takes the same failure path as a
            // read error.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            // contentLength is -1 when the server sends no length, and progress is then never
            // reported.
            long total = response.body().contentLength();
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            //获取apk名称，去掉链接中的查询参数
            int queryIndex = url.lastIndexOf("?");
            String apkName = url.substring(url.lastIndexOf("/") + 1, queryIndex == -1 ? url.length() : queryIndex);
            File apkFile = owner.apkFile = new File(savePath, apkName);
            fos = new FileOutputStream(apkFile);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                //当前进度
                if (total > 0) {
                    // Float arithmetic keeps the division from truncating to 0: 512 of 2048 bytes
                    // gives (int)(0.25 * 100) = 25.
                    int progress = (int) (sum * 1.0f / total * 100);
                    owner.notificationBuilder.setProgress(100, progress, false);
                    owner.notificationBuilder.setContentText("下载进度:" + progress + "%");
                    owner.notification = owner.notificationBuilder.build();
                    // Reusing id 1 replaces the same notification on each chunk instead of adding
                    // a new one.
                    owner.notificationManager.notify(1, owner.notification);
                    listener.onDownloadProgress(progress);
                }

            }
            fos.flush();
            LogUtil.logInfo("DOWNLOAD", "download success");
            LogUtil.logInfo("DOWNLOAD", "totalTime=" + (System.currentTimeMillis() - startTime));
            listener.onDownloaded(apkFile);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logInfo("DOWNLOAD", "download failed");
            // A partly written file is not kept.
            if (fos != null) {
                owner.apkFile.delete();
            }
            listener.onDownloadFailed();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {

            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {

            }
        }
    }
}
