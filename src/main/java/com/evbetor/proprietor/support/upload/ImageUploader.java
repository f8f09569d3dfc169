/*
 * Uploads picked images to object storage on a background thread and reports the outcome to
 * whichever of two callback types the caller passed. Each upload overload builds an ImageUploader
 * with one callback set, the other null, and starts a new Thread on it. run calls uploadAll, which
 * fetches a storage token synchronously and then PUTs the files one by one, writing each url back
 * into its ImageItem2. The caller's list and items are shared with that thread and changed in
 * place.
 */
package com.evbetor.proprietor.support.upload;

import android.content.Context;

import com.evbetor.baselib.logger.LogUtil;
import com.evbetor.baselib.net.BaseBean;
import com.evbetor.proprietor.api.ProprietorApiClient;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.support.image.ImageCallback;
import com.evbetor.proprietor.support.image.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads images to the bucket that fetchOssToken names: each file is PUT at
 * endPoint/bucketName/fileName with the STS security token, which is then its url. Runs on its own
 * thread; the callback is called there once, after all images or the first failure.
 */
public class ImageUploader implements Runnable {

    /**
     * The caller's list, kept as given; items get their url in order as each PUT succeeds, so
     * after a failure the earlier items keep a url and the later ones have none.
     */
    final List<ImageItem2> images;
    final com.evbetor.proprietor.image.upload.ImageCallback uploadCallback;
    final ImageCallback imageCallback;

    ImageUploader(List<ImageItem2> images, com.evbetor.proprietor.image.upload.ImageCallback uploadCallback, ImageCallback imageCallback) {
        this.images = images;
        this.uploadCallback = uploadCallback;
        this.imageCallback = imageCallback;
    }

    public static void upload(Context context, List<ImageItem2> images, com.evbetor.proprietor.image.upload.ImageCallback callback) {
        new Thread(new ImageUploader(images, callback, null)).start();
    }

    public static void upload(Context context, List<ImageItem2> images, ImageCallback callback) {
        new Thread(new ImageUploader(images, null, callback)).start();
    }

    @Override
    public void run() {
        boolean uploaded = uploadAll();
        // A non-null uploadCallback takes precedence; imageCallback is only used when
        // uploadCallback is null.
        if (uploadCallback != null) {
            if (uploaded) {
                uploadCallback.onUploadSuccess(images);
            } else {
                uploadCallback.onUploadFailed();
            }
        } else {
            if (uploaded) {
                // A List<ImageItem2> is not a List<ImageItem> in Java generics, so the items are
                // put into a new list of the supertype; the item objects are the same ones.
                imageCallback.onSuccess(new ArrayList<ImageItem>(images));
            } else {
                imageCallback.onFailure();
            }
        }
    }

    private boolean uploadAll() {
        try {
            // toBlocking().first() holds this thread until the token call emits; an error there is
            // thrown and caught below.
            BaseBean<OssEntity> token = ProprietorApiClient.getInstance().fetchOssToken().toBlocking().first();
            // A non-zero envelope code means no token, so nothing is uploaded.
            if (token.getCode() != 0) {
                LogUtil.logError("UPLOAD", token.getMsg());
                return false;
            }
            OssEntity oss = token.getData();
            OkHttpClient client = new OkHttpClient();
            for (ImageItem2 image : images) {
                // With endPoint E, bucketName B and fileName a.jpg the target is E/B/a.jpg.
                String url = oss.getEndPoint() + "/" + oss.getBucketName() + "/" + image.getFileName();
                Request request = new Request.Builder().url(url).header("x-oss-security-token", oss.getSecurityToken())
                        .put(RequestBody.create(MediaType.parse("image/*"), new File(image.getLocalPath())))
                        .build();
                Response response = client.newCall(request).execute();
                // The status read next is already on the Response, so closing the body first still
                // lets it be checked.
                response.close();
                // The first non-2xx answer ends the loop; the images after it are not sent.
                if (!response.isSuccessful()) {
                    LogUtil.logError("UPLOAD", url + " " + response.code());
                    return false;
                }
                image.setUrl(url);
            }
            return true;
        } catch (Exception e) {
            LogUtil.logError("UPLOAD", String.valueOf(e));
            return false;
        }
    }
}
