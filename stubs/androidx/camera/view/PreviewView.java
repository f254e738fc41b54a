// Stands in for CameraX's PreviewView (androidx.camera.view), which does not link here: shows the
// stand-in camera's frame (StandInFrame) for the lens its Preview is bound to.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.core.StandInFrame;

public class PreviewView extends FrameLayout {
    private CameraSelector lens;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Preview.SurfaceProvider createSurfaceProvider() {
        return selector -> {
            lens = selector;
            invalidate();
        };
    }

    public CameraSelector getShownLens() {
        return lens;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lens != null) StandInFrame.draw(canvas, getWidth(), getHeight(), lens);
    }
}
