package com.evbetor.proprietor.support.image;

import java.util.List;

/**
 * Result of ImageUploader.upload, called on the upload thread.
 */
public interface ImageCallback {
    void onSuccess(List<ImageItem> imageItemList);

    void onFailure();
}
