// Stand-in for CameraX's SurfaceRequest: a camera's request for a surface of a resolution. The
// camera streams into a supplied surface only when the surface is valid and the camera can open
// (the app holds the camera permission); the supplier hears the outcome through its listener.
package core;

import android.view.Surface;

import functional.ValueConsumer;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public final android.util.Size resolution;
    public final Camera camera;
    private boolean serviced;
    private boolean willNotProvide;
    private boolean released;
    private Surface surface;
    private Executor executor;
    private ValueConsumer listener;

    public SurfaceRequest(android.util.Size resolution, Camera camera) {
        this.resolution = resolution;
        this.camera = camera;
    }

    public synchronized boolean isServiced() {
        return serviced;
    }

    public synchronized void willNotProvideSurface() {
        if (!serviced) {
            serviced = true;
            willNotProvide = true;
        }
    }

    public synchronized void supplySurface(Surface surface, Executor executor, ValueConsumer listener) {
        int code;
        if (serviced) {
            code = willNotProvide ? 4 : 3;
        } else if (released) {
            code = 1;
        } else {
            serviced = true;
            if (!surface.isValid() || !camera.canOpen()) {
                code = 2;
            } else {
                this.surface = surface;
                this.executor = executor;
                this.listener = listener;
                return;
            }
        }
        executor.execute(() -> listener.accept(new SurfaceResult(code, surface)));
    }

    /** The camera is done with the request: a surface it streamed into is handed back as used. */
    public synchronized void release() {
        released = true;
        if (surface != null) {
            Surface used = surface;
            ValueConsumer usedListener = listener;
            surface = null;
            executor.execute(() -> usedListener.accept(new SurfaceResult(0, used)));
        }
    }
}
