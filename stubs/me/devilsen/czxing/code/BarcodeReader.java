// Stand-in for CZXing's code.BarcodeReader (library not served here), written from QrScanActivity,
// which reads a QR code from a picked image with it. The decoding is ZXing's (com.google.zxing:core).
package me.devilsen.czxing.code;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** Reads the QR code in a bitmap or in a camera frame. */
public class BarcodeReader {

    private static final BarcodeReader INSTANCE = new BarcodeReader();

    private final MultiFormatReader reader = new MultiFormatReader();

    /** What was read: the code's text and its format. */
    public static class Result {
        private final String text;
        private final BarcodeFormat format;

        Result(String text, BarcodeFormat format) {
            this.text = text;
            this.format = format;
        }

        public String getText() {
            return text;
        }

        public BarcodeFormat getFormat() {
            return format;
        }
    }

    private BarcodeReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(com.google.zxing.BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public static BarcodeReader getInstance() {
        return INSTANCE;
    }

    /** The QR code in the bitmap, or null when there is none. */
    public Result read(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return read(new RGBLuminanceSource(width, height, pixels));
    }

    /** The QR code in a luminance source (a bitmap's or a camera frame's), or null when there is none. */
    public synchronized Result read(LuminanceSource source) {
        // The hybrid binarizer suits photos; the global one finds some codes that it misses.
        for (BinaryBitmap image : new BinaryBitmap[]{
                new BinaryBitmap(new HybridBinarizer(source)), new BinaryBitmap(new GlobalHistogramBinarizer(source))}) {
            try {
                return new Result(reader.decodeWithState(image).getText(), BarcodeFormat.QR_CODE);
            } catch (ReaderException e) {
                // not found in this one
            } finally {
                reader.reset();
            }
        }
        return null;
    }
}
