// Stand-in for CameraX's Preview.SurfaceProvider.
package core;

public interface SurfaceProviderInterface {
    void provideSurface(SurfaceRequest request);
}
