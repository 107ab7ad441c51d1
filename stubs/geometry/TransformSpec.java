// Stand-in for CameraX's transformation info: size, crop and rotation.
package geometry;

import android.graphics.Rect;
import android.util.Size;

public final class TransformSpec {
    public final Size size;
    public final Rect crop;
    public final Integer rotationDegrees;

    public TransformSpec(Size size, Rect crop, Integer rotationDegrees) {
        this.size = size;
        this.crop = crop;
        this.rotationDegrees = rotationDegrees;
    }
}
