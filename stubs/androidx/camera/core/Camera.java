// Stands in for CameraX's Camera (androidx.camera.core): the handle bindToLifecycle gives back for
// the stand-in camera.
package androidx.camera.core;

public interface Camera {
    CameraSelector getCameraSelector();
}
