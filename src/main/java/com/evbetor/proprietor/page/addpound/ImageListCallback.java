/*
 * Image callback for the add-pound screen. On success, the image list is handed to an
 * ImageUpdateTask, which runs on the UI thread, sets the pound image and then submits the record.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.proprietor.support.image.ImageCallback;
import com.evbetor.proprietor.support.image.ImageItem;

import java.util.List;

class ImageListCallback implements ImageCallback {

    final AddPoundActivity activity;

    ImageListCallback(AddPoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ImageItem> imageItemList) {
        // Posting through runOnUiThread keeps the view work inside submitPound, such as showing
        // the loading dialog, on the UI thread.
        activity.runOnUiThread(new ImageUpdateTask(this, imageItemList));
    }

    @Override
    public void onFailure() {

    }


}
