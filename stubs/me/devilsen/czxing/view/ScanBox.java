// Stand-in for CZXing's scan box (library not served here), written from QrScanActivity, which
// styles the one its ScanView holds: the dimmed mask round the box, the box's corners, the moving
// scan line, the notice text and the flashlight icon.
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import java.util.List;

public class ScanBox extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect box = new Rect();
    private int maskColor = 0x99000000;
    private int boxTopOffset;
    private int borderWidth;
    private int borderHeight;
    private int cornerColor = Color.WHITE;
    private int[] scanLineColors = {Color.TRANSPARENT, Color.WHITE, Color.TRANSPARENT};
    private boolean flashLightIconVisible = true;
    private String scanNoticeText = "";
    private boolean scanning;
    /** How far down the box the scan line is, 0..1. */
    private float scanLinePosition;

    public ScanBox(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        borderWidth = borderHeight = (int) (200 * density);
    }

    public void setMaskColor(int color) {
        this.maskColor = color;
        invalidate();
    }

    /** How far in pixels the box sits below (negative: above) the middle of the view. */
    public int getBoxTopOffset() {
        return boxTopOffset;
    }

    public void setBoxTopOffset(int offset) {
        this.boxTopOffset = offset;
        invalidate();
    }

    public void setBorderSize(int width, int height) {
        this.borderWidth = width;
        this.borderHeight = height;
        invalidate();
    }

    public void setCornerColor(int color) {
        this.cornerColor = color;
        invalidate();
    }

    /** The scan line's colours from its ends to its middle, mirrored to the other end. */
    public void setScanLineColor(List<Integer> colors) {
        int n = colors.size();
        scanLineColors = new int[n * 2 - 1];
        for (int i = 0; i < n; i++) {
            scanLineColors[i] = colors.get(i);
            scanLineColors[scanLineColors.length - 1 - i] = colors.get(i);
        }
        invalidate();
    }

    public void invisibleFlashLightIcon() {
        flashLightIconVisible = false;
        invalidate();
    }

    public String getScanNoticeText() {
        return scanNoticeText;
    }

    public void setScanNoticeText(String text) {
        this.scanNoticeText = text == null ? "" : text;
        invalidate();
    }

    /** The scan line moves while the view scans. */
    void setScanning(boolean scanning) {
        this.scanning = scanning;
        invalidate();
    }

    /** Where the box is, in this view's coordinates. */
    Rect getBox() {
        int left = (getWidth() - borderWidth) / 2;
        int top = (getHeight() - borderHeight) / 2 + boxTopOffset;
        box.set(left, top, left + borderWidth, top + borderHeight);
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect b = getBox();
        float density = getResources().getDisplayMetrics().density;
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), b.top, paint);
        canvas.drawRect(0, b.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, b.top, b.left, b.bottom, paint);
        canvas.drawRect(b.right, b.top, getWidth(), b.bottom, paint);

        float corner = 20 * density, thick = 3 * density;
        paint.setColor(cornerColor);
        canvas.drawRect(b.left, b.top, b.left + corner, b.top + thick, paint);
        canvas.drawRect(b.left, b.top, b.left + thick, b.top + corner, paint);
        canvas.drawRect(b.right - corner, b.top, b.right, b.top + thick, paint);
        canvas.drawRect(b.right - thick, b.top, b.right, b.top + corner, paint);
        canvas.drawRect(b.left, b.bottom - thick, b.left + corner, b.bottom, paint);
        canvas.drawRect(b.left, b.bottom - corner, b.left + thick, b.bottom, paint);
        canvas.drawRect(b.right - corner, b.bottom - thick, b.right, b.bottom, paint);
        canvas.drawRect(b.right - thick, b.bottom - corner, b.right, b.bottom, paint);

        if (scanning) {
            float y = b.top + b.height() * scanLinePosition;
            paint.setShader(new LinearGradient(b.left, 0, b.right, 0, scanLineColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(b.left, y, b.right, y + 2 * density, paint);
            paint.setShader(null);
            scanLinePosition = (scanLinePosition + 0.01f) % 1f;
            postInvalidateDelayed(16);
        }

        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        if (!scanNoticeText.isEmpty()) {
            canvas.drawText(scanNoticeText, getWidth() / 2f, b.bottom + 30 * density, paint);
        }
        if (flashLightIconVisible) {
            // A small torch: a ring with a dot, in the lower part of the box.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            canvas.drawCircle(b.centerX(), b.bottom - 30 * density, 10 * density, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(b.centerX(), b.bottom - 30 * density, 3 * density, paint);
        }
    }
}
