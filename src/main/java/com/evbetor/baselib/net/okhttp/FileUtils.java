/*
 * Resolves and creates storage locations for the network layer. These are a fixed folder under the
 * shared DCIM directory, which OkHttpClientFactory uses as its HTTP cache directory, the app cache
 * directory, and parent directories for files about to be written. Each helper that creates
 * directories calls mkdirs and ignores whether that call succeeded.
 */
package com.evbetor.baselib.net.okhttp;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * Evaluated once, at class initialization, from the external storage root.
     */
    public static String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Yuebaobao/";

    public static File getCloudDriverDir() {
        String dir = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "clouddriver" + File.separator;
        File targetDir = new File(dir);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        return targetDir;
    }

    /**
     * Get the external app cache directory, or the internal one if it is unavailable.
     *
     * @param context The context to use
     * @return The cache dir path
     */
    public static String getCacheDirPath(Context context) {
        // The external cache is tried when storage is mounted or is built in. getExternalCacheDir
        // can still return null, in which case the internal cache directory is the fallback.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            final File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                return externalCacheDir.getPath();
            }
        }
        return context.getCacheDir().getPath();
    }


    /**
     * The directory step runs only when the file itself is missing. True is returned on every
     * path, even after an IOException, so the result does not tell whether the parent exists.
     */
    public static boolean ensureParentDir(File photoFile) {
        if (!photoFile.exists()) {
            try {
                String path = photoFile.getCanonicalPath();
                // Cutting at the last separator gives the parent path, e.g. /a/b/c.jpg becomes
                // /a/b.
                int tempindex = path.lastIndexOf(File.separator);
                if (tempindex >= 0) {
                    path = path.substring(0, tempindex);
                    File parentfile = new File(path);
                    if (!parentfile.exists()) {
                        parentfile.mkdirs();
                    }
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
        }
        return true;
    }

    /**
     * Returns true only when the file was absent and no exception was thrown, whatever
     * createNewFile itself returned. An existing file or any exception yields false.
     */
    public static boolean createFileIfAbsent(File photoFile) {
        try {
            if (!photoFile.exists()) {
                String path = photoFile.getCanonicalPath();
                int tempindex = path.lastIndexOf(File.separator);
                if (tempindex >= 0) {
                    path = path.substring(0, tempindex);
                    File parentfile = new File(path);
                    if (!parentfile.exists()) parentfile.mkdirs();
                }
                photoFile.createNewFile();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
