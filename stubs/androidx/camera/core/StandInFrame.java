// Part of the CameraX stand-in (there is no camera on this host): the frame the stand-in camera
// sees, a plain picture that says which lens took it and when.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StandInFrame {
    private StandInFrame() {}

    public static void draw(Canvas canvas, int width, int height, CameraSelector lens) {
        boolean front = lens.getLensFacing() == CameraSelector.LENS_FACING_FRONT;
        canvas.drawColor(front ? Color.rgb(40, 70, 90) : Color.rgb(60, 60, 60));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(height / 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(front ? "Front camera" : "Back camera", width / 2f, height / 2f, paint);
        String time = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
        canvas.drawText(time, width / 2f, height / 2f + height / 8f, paint);
    }

    public static Bitmap capture(int width, int height, CameraSelector lens) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), width, height, lens);
        return bitmap;
    }
}
