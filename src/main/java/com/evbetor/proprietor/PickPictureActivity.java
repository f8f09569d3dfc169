/*
 * Gets one image for a subclass screen, from the camera or the gallery, through system intents,
 * and reports back through three hooks that subclasses override. showPickDialog starts either
 * takePhoto or a gallery pick. takePhoto records the target file in cameraFile before it launches
 * the camera, and onActivityResult later reads that file or the returned URI. cameraFile is saved
 * and restored with the instance state, so a camera result can still be read after the activity is
 * recreated.
 */
package com.evbetor.proprietor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.base.image.ImagePickerActivity;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.view.CustomToast;

import java.io.File;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TakeResult;

/**
 * 拍照或从相册选一张图片: showPickDialog 让用户选来源, 选好后以 TakeResult 回调 takeSuccess,
 * 取消则回调 takeCancel。
 */
public abstract class PickPictureActivity<T extends MvpPresenter> extends BaseActivity<T> {

    /**
     * These codes mark the two requests this class starts; onActivityResult passes every other
     * code to the superclass and ignores it here.
     */
    private static final int REQUEST_CODE_CAMERA = 0x2001;
    private static final int REQUEST_CODE_ALBUM = 0x2002;
    private static final String STATE_CAMERA_FILE = "pick_picture_camera_file";

    /**
     * The camera returns no path, so the target file is kept here from launch until the result
     * arrives. It is null until the first takePhoto.
     */
    private File cameraFile;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The key is missing when no photo was pending, so path is null and cameraFile stays as it
        // is.
        String path = savedInstanceState.getString(STATE_CAMERA_FILE);
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    public void showPickDialog() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // which is the index of the tapped item: 0 is the first entry, taking a photo,
                    // and any other index opens the gallery.
                    if (which == 0) {
                        takePhoto();
                    } else {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_ALBUM);
                    }
                })
                .show();
    }

    private void takePhoto() {
        // The current-millis name gives each capture its own file in a subfolder of external
        // storage; mkdirs creates that folder on first use.
        cameraFile = new File(Environment.getExternalStorageDirectory(), "thcloudsdriver/" + System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a FileProvider content URI rather than a file path; its authority is
        // the package name plus ".fileprovider", and the write flag lets the camera app write to
        // it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Empty by default; subclasses override it to receive the image.
     */
    public void takeSuccess(TakeResult result) {
    }

    public void takeFail(TakeResult result, String msg) {
        // The only outcome with a default action: it shows msg as a toast. Here result is always
        // null.
        CustomToast.showToast(context, msg);
    }

    public void takeCancel() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        // Any result other than OK, such as the user backing out, counts as a cancel for both
        // sources.
        if (resultCode != RESULT_OK) {
            takeCancel();
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // With EXTRA_OUTPUT set, the camera returns no data, so the image is read from
            // cameraFile, restored earlier if the activity was recreated.
            takeSuccess(TakeResult.of(TImage.of(cameraFile.getAbsolutePath(), TImage.FromType.CAMERA)));
            return;
        }
        if (data == null || data.getData() == null) {
            takeFail(null, "没有获取到图片");
            return;
        }
        // The gallery returns a content URI; ImagePickerActivity.getImagePath turns it into a file
        // path before it is wrapped as a TImage.
        takeSuccess(TakeResult.of(TImage.of(ImagePickerActivity.getImagePath(this, data.getData()), TImage.FromType.OTHER)));
    }
}
