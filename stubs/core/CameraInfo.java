// Stand-in for CameraX's CameraInfo: what the camera device reports about itself.
package core;

import android.util.Size;

public final class CameraInfo {
    public final String cameraId;
    public final Integer lensFacing;
    public final int sensorRotationDegrees;
    public final Size resolution;

    public CameraInfo(String cameraId, Integer lensFacing, int sensorRotationDegrees, Size resolution) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
        this.sensorRotationDegrees = sensorRotationDegrees;
        this.resolution = resolution;
    }
}
