// Stand-in for CameraX's ImageProcessingUtil (native YUV to RGB conversion): the camera stand-in
// has no native converter, so d answers null, the library's "conversion failed".
package androidx.camera.core;

import imaging.ClosableImageReader;
import imaging.ImageProxy;

import java.nio.ByteBuffer;

public final class ImageProcessingUtil {
    public static ImageProxy d(ImageProxy image, ClosableImageReader reader, ByteBuffer buffer, int rotationDegrees, boolean onePixelShift) {
        return null;
    }
}
