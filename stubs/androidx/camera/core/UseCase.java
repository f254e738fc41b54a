// Stands in for CameraX's UseCase (androidx.camera.core): what ProcessCameraProvider binds to the
// stand-in camera; it knows the lens it is bound to.
package androidx.camera.core;

public abstract class UseCase {
    CameraSelector boundTo;

    public void bind(CameraSelector selector) {
        boundTo = selector;
    }
}
