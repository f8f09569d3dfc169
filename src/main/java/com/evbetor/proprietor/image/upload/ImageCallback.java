package com.evbetor.proprietor.image.upload;

import com.evbetor.proprietor.support.upload.ImageItem2;

import java.util.List;

/**
 * Result of ImageUploader.upload, called on the upload thread. The items come back in the order
 * given, each with its url set.
 */
public interface ImageCallback {
    void onUploadSuccess(List<ImageItem2> list);

    void onUploadFailed();
}
