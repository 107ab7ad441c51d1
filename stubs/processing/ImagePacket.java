// Stand-in for CameraX's image processing Packet: an image with its format, size, crop and rotation.
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public final class ImagePacket {
    public final Object data;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;

    public ImagePacket(Object data, int format, Size size, Rect cropRect, int rotationDegrees, Matrix transform) {
        this.data = data;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
    }
}
