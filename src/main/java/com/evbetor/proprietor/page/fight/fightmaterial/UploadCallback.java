/*
 * Writes uploaded image URLs into the pending materials, then submits them on the UI thread via
 * UploadResultRunnable.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.image.upload.ImageCallback;
import com.evbetor.proprietor.support.upload.ImageItem2;

import java.util.List;

class UploadCallback implements ImageCallback {
    final FightMaterialActivity activity;
    final List pendingList;
    final FightMaterialBean material;

    UploadCallback(FightMaterialActivity activity, List list, FightMaterialBean materialBean) {
        this.activity = activity;
        pendingList = list;
        material = materialBean;
    }

    @Override
    public void onUploadSuccess(List<ImageItem2> list) {
        // Uploaded images are assigned to the pending items in the same order
        for (int i = 0; i < list.size(); i++) {
            FightMaterialBean uploadBean = (FightMaterialBean) pendingList.get(i);
            uploadBean.setPoundImg(list.get(i).getUrl());
        }
        // Unless the material image contains "master", the first pending item is left out of the
        // submission.
        if (!(material.getPoundImg().contains("master")))
            pendingList.remove(0);
        activity.runOnUiThread(new UploadResultRunnable(this));
    }

    @Override
    public void onUploadFailed() {
        // Failure only closes the loading dialog; nothing is submitted.
        activity.dismissLoadingDialog();
    }
}
