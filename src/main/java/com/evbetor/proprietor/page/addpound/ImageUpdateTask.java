/*
 * Runnable that takes the URL of the first image in the list, stores it as the pound record's
 * image and then submits that record through the activity's presenter.
 */
package com.evbetor.proprietor.page.addpound;

import com.evbetor.proprietor.support.image.ImageItem;

import java.util.List;

class ImageUpdateTask implements Runnable {

        final List images;
        final ImageListCallback owner;

        ImageUpdateTask(ImageListCallback owner, List images) {
            this.owner = owner;
            this.images = images;
        }

        @Override
        public void run() {
            // Only the first item is read. The image has to be set before submitPound, which sends
            // poundDto in whatever state it is in at that moment.
            owner.activity.poundDto.setImg(((ImageItem)images.get(0)).getUrl());
            ((AddPoundPresenterImpl)owner.activity.presenter).submitPound(owner.activity.poundDto);
        }
    }
