// Stand-in for CameraX's recorder surface-request listener: the recorder it serves.
package videorecording;

public final class SurfaceRequestCallback {
    public final Object recorder;

    public SurfaceRequestCallback(Object recorder) {
        this.recorder = recorder;
    }
}
