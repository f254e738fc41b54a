// Stands in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), which does not link
// here: one stand-in camera per process; bindToLifecycle binds use cases to the lens chosen until
// the owner is destroyed or unbindAll is called. getInstance answers through a future with the
// addListener/get calls the app makes.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    /**
     * The context is ignored here.
     */
    public static ProviderFuture getInstance(Context context) {
        return new ProviderFuture();
    }

    /**
     * This binds at once, whatever the lifecycle state. CameraX runs the use cases only while the
     * owner is started.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        for (UseCase useCase : useCases) {
            if (useCase == null) continue;
            useCase.bind(selector);
            bound.add(useCase);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                for (UseCase useCase : useCases) unbind(useCase);
            }
        });
        return () -> selector;
    }

    private void unbind(UseCase useCase) {
        if (useCase != null && bound.remove(useCase)) useCase.bind(null);
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) unbind(useCase);
    }

    public static final class ProviderFuture {
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return INSTANCE;
        }
    }
}
