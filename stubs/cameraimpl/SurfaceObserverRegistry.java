// Stand-in for the surface-update registry of CameraX's video capture.
package cameraimpl;

public final class SurfaceObserverRegistry extends ObserverRegistry {
}
