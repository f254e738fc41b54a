// Stands in for CameraX's ImageCaptureException (androidx.camera.core): why a capture failed.
package androidx.camera.core;

/**
 * Unlike CameraX's, this has no error code.
 */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
