// Stand-in for CameraX's ImageUtil: image readers; the camera stand-in's images carry no pixels,
// so no bitmap can be made from them.
package imageutil;

import android.graphics.Bitmap;
import android.media.ImageReader;

import imaging.ImageProxy;

public final class ImageUtil {
    public static ImageReader newImageReader(int width, int height, int format, int maxImages) {
        return ImageReader.newInstance(width, height, format, maxImages);
    }

    public static Bitmap toBitmap(ImageProxy image) {
        throw new UnsupportedOperationException("No pixel data in image " + image.getWidth() + "x" + image.getHeight());
    }
}
