// Stand-in for CZXing's view.ScanView (library not served here), written from QrScanActivity and
// the binding classes that name it. It shows the camera's preview under a ScanBox and reads QR codes
// from its frames with ZXing (com.google.zxing:core). The camera is a device: where none can be
// opened, the listener's onOpenCameraError is called.
package me.devilsen.czxing.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.devilsen.czxing.code.BarcodeReader;

/**
 * openCamera and surfaceCreated may come in either order, because startPreview runs only once both
 * a camera and a surface exist, and it attaches the frame callback if startScan has already run.
 * Each frame goes to onFrame, which drops frames while one is still being decoded and hands that
 * one to a single-thread executor made on first use. The decoding flag is cleared back on the main
 * thread, and a found code stops scanning before the listener hears of it, so one scan gives one
 * result. Flash and pinch zoom change the camera only where it reports support, with zoom clamped
 * to its range.
 */
@SuppressWarnings("deprecation") // android.hardware.Camera: CameraX doesn't link here (README)
public class ScanView extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private final ScanBox scanBox;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExecutorService decoder;
    private ScanListener scanListener;
    private Camera camera;
    private SurfaceHolder surface;
    private boolean scanning;
    private boolean decoding;
    private boolean banZoom;
    private float pinchDistance;

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        scanBox = new ScanBox(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanBox getScanBox() {
        return scanBox;
    }

    public void setScanListener(ScanListener listener) {
        this.scanListener = listener;
    }

    /** Opens the back camera (else the first one); the preview starts once the surface is there. */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                throw new RuntimeException("no camera");
            }
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            camera.setDisplayOrientation(90);
            startPreview();
        } catch (RuntimeException e) {
            camera = null;
            if (scanListener != null) {
                scanListener.onOpenCameraError();
            }
        }
    }

    private void startPreview() {
        if (camera == null || surface == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surface);
            camera.startPreview();
            if (scanning) {
                camera.setPreviewCallback(this::onFrame);
            }
        } catch (IOException e) {
            closeCamera();
            if (scanListener != null) {
                scanListener.onOpenCameraError();
            }
        }
    }

    /** Reads each preview frame, one at a time, until a code is found or scanning stops. */
    public void startScan() {
        scanning = true;
        scanBox.setScanning(camera != null);
        if (camera != null) {
            camera.setPreviewCallback(this::onFrame);
        }
    }

    public void stopScan() {
        scanning = false;
        scanBox.setScanning(false);
        if (camera != null) {
            camera.setPreviewCallback(null);
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        scanBox.setScanning(false);
    }

    /** Stops scanning and frees the camera and the decoding thread. */
    public void onDestroy() {
        stopScan();
        closeCamera();
        if (decoder != null) {
            decoder.shutdownNow();
            decoder = null;
        }
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** With zoom banned, a pinch doesn't zoom the preview. */
    public void setBanZoom(boolean banZoom) {
        this.banZoom = banZoom;
    }

    public void resetZoom() {
        setZoom(0);
    }

    private void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
            camera.setParameters(parameters);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (banZoom || camera == null || event.getPointerCount() < 2) {
            return super.onTouchEvent(event);
        }
        float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pinchDistance > 0) {
            int step = distance > pinchDistance ? 1 : -1;
            setZoom(camera.getParameters().getZoom() + step);
        }
        pinchDistance = distance;
        return true;
    }

    private void onFrame(byte[] data, Camera frameCamera) {
        if (!scanning || decoding || data == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decoding = true;
        if (decoder == null) {
            decoder = Executors.newSingleThreadExecutor();
        }
        decoder.execute(() -> {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false);
            BarcodeReader.Result result = BarcodeReader.getInstance().read(source);
            mainHandler.post(() -> {
                decoding = false;
                if (result != null && scanning) {
                    stopScan();
                    if (scanListener != null) {
                        scanListener.onScanSuccess(result.getText(), result.getFormat());
                    }
                }
            });
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surface = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surface = null;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
