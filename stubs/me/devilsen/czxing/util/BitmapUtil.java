// Stand-in for CZXing's util.BitmapUtil (library not served here), written from QrScanActivity,
// which loads a picked image with it before reading its QR code.
package me.devilsen.czxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /** Longest side, in pixels, a bitmap is loaded at for decoding. */
    private static final int MAX_SIDE = 1600;

    /** The image at path, scaled down by powers of two to at most MAX_SIDE; null if it can't be decoded. */
    public static Bitmap getDecodeAbleBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
