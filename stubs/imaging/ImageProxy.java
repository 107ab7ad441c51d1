// Stand-in for CameraX's ImageProxy: an image's size and info (no pixels in the camera stand-in).
package imaging;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    StaticImageInfo getImageInfo();

    @Override
    void close();
}
