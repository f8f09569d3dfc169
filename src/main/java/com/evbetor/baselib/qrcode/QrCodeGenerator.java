/*
 * Turns text into a square QR bitmap with ZXing: the encoder's BitMatrix is painted pixel by
 * pixel, dark modules taking either a flat color or the matching pixel of a background image, then
 * an optional logo is drawn scaled over the center. The short overloads fill in UTF-8, correction
 * level H, margin 4 and black on white; the logo-and-scale overload uses margin 0.
 */
package com.evbetor.baselib.qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.MultiFormatWriter;

import java.util.Hashtable;

public class QrCodeGenerator {


    @Nullable
    private static Bitmap overlayLogo(@Nullable Bitmap codeBitmap, @Nullable Bitmap logo, float logoScale) {
        if (codeBitmap == null) {
            return null;
        }
        if (logo == null) {
            return codeBitmap;
        }

        // Scales outside 0 to 1 fall back to 0.2, the logo's share of the code's width and height.
        if (logoScale < 0 || logoScale > 1) {
            logoScale = 0.2f;
        }
        int qrcodeWidth = codeBitmap.getWidth();
        int qrcodeHeight = codeBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        Bitmap result = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(codeBitmap, 0, 0, null);
        // Scaling about the center, then drawing the logo centered, sizes it to logoScale of the
        // code: a 500 px code and 200 px logo at 0.2 give factor 0.5, so the logo spans 100 px,
        // from 200 to 300.
        canvas.scale(logoScale * qrcodeWidth / logoWidth, logoScale * qrcodeHeight / logoHeight, qrcodeWidth / 2, qrcodeHeight / 2);
        canvas.drawBitmap(logo, qrcodeWidth / 2 - logoWidth / 2, qrcodeHeight / 2 - logoHeight / 2, null);
        return result;
    }

    @Nullable
    public static Bitmap createQrCode(@Nullable String paramString, int size) {
        // No background image and no logo, so the 0.0 scale is never used.
        return createQrCode(paramString, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, null, 0.0f);
    }

    @Nullable
    public static Bitmap createQrCode(@Nullable String paramString, int size, @ColorInt int foregroundColor, @ColorInt int backgroundColor) {
        return createQrCode(paramString, size, "UTF-8", "H", "4", foregroundColor, backgroundColor, null, null, 0.0f);
    }

    @Nullable
    public static Bitmap createQrCode(String paramString, int size, Bitmap logo) {
        return createQrCode(paramString, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, logo, 0.2f);
    }

    @Nullable
    public static Bitmap createQrCode(String paramString, int size, @Nullable Bitmap logo, float logoScale) {
        return createQrCode(paramString, size, "UTF-8", "H", "0", Color.BLACK, Color.WHITE, null, logo, logoScale);
    }

    @Nullable
    public static Bitmap createQrCode(@Nullable String paramString, int size, @Nullable String charset, @Nullable String correctLevel, @Nullable String margin, @ColorInt int foregroundColor, @ColorInt int backgroundColor, @Nullable Bitmap qrBg, @Nullable Bitmap logo, float logoScale) {

        // Empty or null text, or a non-positive size, yields null rather than an exception.
        if (TextUtils.isEmpty(paramString)) {
            return null;
        }
        if (size <= 0) {
            return null;
        }

        try {
            Hashtable localHashtable = new Hashtable();
            // Hints are added only when given; ZXing applies its own defaults for the missing
            // ones.
            if (!TextUtils.isEmpty(charset)) {
                localHashtable.put(EncodeHintType.CHARACTER_SET, charset);
            }
            if (!TextUtils.isEmpty(correctLevel)) {
                localHashtable.put(EncodeHintType.ERROR_CORRECTION, correctLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                localHashtable.put(EncodeHintType.MARGIN, margin);
            }

            BitMatrix bitMatrix = new MultiFormatWriter().encode(paramString, BarcodeFormat.QR_CODE, size, size, localHashtable);
            int[] pixels = new int[size * size];
            // The background image is stretched to size by size without filtering, so getPixel
            // below stays in bounds.
            Bitmap scaledQrBg = qrBg;
            if (qrBg != null) {
                scaledQrBg = Bitmap.createScaledBitmap(qrBg, size, size, false);
            }
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size; j++) {
                    // BitMatrix.get takes column then row, and pixels is row-major: with size 300,
                    // row 2 column 5 lands at index 605.
                    if (bitMatrix.get(j, i)) {
                        if (scaledQrBg != null) {
                            pixels[i * size + j] = scaledQrBg.getPixel(j, i);
                        } else {
                            pixels[i * size + j] = foregroundColor;
                        }
                    } else {
                        // Light modules always take backgroundColor; the background image colors
                        // only dark ones.
                        pixels[i * size + j] = backgroundColor;
                    }
                }
            }
            Bitmap qrCodeBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, size, 0, 0, size, size);

            if (logo != null) {
                qrCodeBitmap = overlayLogo(qrCodeBitmap, logo, logoScale);
            }
            return qrCodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


}
