// Stand-in for CameraX's SettableImageProxy: an image with its own size, info and crop rect.
package imaging;

import android.graphics.Rect;
import android.util.Size;

public final class SettableImage {
    public final ImageProxy image;
    public final Size size;
    public final StaticImageInfo info;
    public Rect cropRect;

    public SettableImage(ImageProxy image, Size size, StaticImageInfo info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }
}
