/*
 * Glide transformation that rotates each loaded bitmap clockwise by a fixed angle set in the
 * constructor. The angle is part of the disk cache key, so one image rotated by different angles
 * is cached as separate entries.
 */
package com.evbetor.proprietor.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.evbetor.baselib.logger.LogUtil;

import java.security.MessageDigest;

/**
 * 用于glide旋转图片
 */

public class RotateTransformation extends BitmapTransformation {
    private float degrees = 0.0f;

    /**
     * 顺时针
     *
     * @param degrees 角度
     */
    public RotateTransformation(float degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        LogUtil.logVerbose("rotateRotationAngle  " + degrees);
        //顺时针旋转
        matrix.postRotate(degrees);
        // The output takes the bounds of the rotated image, so at 90 degrees a 400x300 bitmap
        // becomes 300x400. The outWidth and outHeight hints play no part.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Class name followed by the angle, for example the name plus "90.0", so each angle yields
        // a distinct key.
        messageDigest.update((getClass().getName() + degrees).getBytes(Key.CHARSET));
    }
}
