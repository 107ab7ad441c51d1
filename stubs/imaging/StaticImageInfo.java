// Stand-in for CameraX's ImmutableImageInfo: tags, timestamp, rotation and sensor transform.
package imaging;

import android.graphics.Matrix;

/**
 * Fixed image metadata; unlike CameraX, only tags and timestamp have getters.
 */
public final class StaticImageInfo {
    public final Object tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public StaticImageInfo(Object tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    public Object getTagBundle() {
        return tagBundle;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
