/*
 * Base activity for picking one image from the system gallery. showPickDialog starts the gallery
 * for a result. onActivityResult checks the request code, then calls onCancel or builds a one-item
 * list. That list goes to onImagesSelected, followed by finishPick. getImagePath turns the
 * returned content uri into a file path when the media store can resolve it.
 */
package com.evbetor.baselib.base.image;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.mvp.MvpPresenter;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 从相册选图的页面: showPickDialog 打开系统相册, 选中后回调 onImagesSelected 和 finishPick,
 * 未选择则回调 onCancel。
 */
public abstract class ImagePickerActivity<T extends MvpPresenter> extends BaseActivity<T> {

    /**
     * Used to recognise the gallery's result among other results this activity receives.
     */
    private static final int REQUEST_CODE_PICK = 0x1001;

    public void showPickDialog() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    public abstract void onImagesSelected(ArrayList<ImageItem> items);

    public abstract void onCancel();

    public abstract void finishPick();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests are left to super and ignored here.
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        // A cancelled pick, a missing intent or an intent without a uri are all handled as a
        // cancel.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            onCancel();
            return;
        }
        ImageItem item = new ImageItem();
        // Only the path is filled in. The list always holds exactly one item.
        item.path = getImagePath(this, data.getData());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        onImagesSelected(items);
        // Called after onImagesSelected, so subclasses can finish up once the items have been
        // handled.
        finishPick();
    }

    /**
     * 相册返回的 content uri 换成文件路径
     */
    public static String getImagePath(Context context, Uri uri) {
        // Falls back to the uri's own path when the query gives no cursor or no row.
        String path = uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Column 0 is DATA, because the query asked for that one column only.
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
