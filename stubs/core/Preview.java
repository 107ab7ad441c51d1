// Stand-in for CameraX's Preview use case: once it is bound to a camera and has a surface
// provider, the camera asks the provider for a surface; a new provider gets a new request.
package core;

public final class Preview {
    public final int targetRotation;
    private SurfaceProviderInterface provider;
    private Camera camera;
    private SurfaceRequest request;

    public Preview(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public void setSurfaceProvider(SurfaceProviderInterface provider) {
        this.provider = provider;
        requestSurface();
    }

    public void attach(Camera camera) {
        this.camera = camera;
        requestSurface();
    }

    private void requestSurface() {
        if (camera == null || provider == null) {
            return;
        }
        if (request != null) {
            request.release();
        }
        request = new SurfaceRequest(camera.info.resolution, camera);
        provider.provideSurface(request);
    }
}
