// Stands in for CameraX's Preview (androidx.camera.core): hands the stand-in camera's frame to the
// surface provider (PreviewView) while it is bound.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        /**
         * Unlike CameraX's SurfaceProvider, this is given the lens, not a SurfaceRequest.
         */
        void onFrame(CameraSelector lens);
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
        if (boundTo != null && provider != null) provider.onFrame(boundTo);
    }

    @Override
    public void bind(CameraSelector selector) {
        super.bind(selector);
        if (surfaceProvider != null) surfaceProvider.onFrame(selector);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
