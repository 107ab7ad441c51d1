// Stand-in for CameraX's SafeCloseImageReaderProxy: closes its image reader.
package imaging;

import android.media.ImageReader;

public final class ClosableImageReader {
    public final ImageReader reader;

    public ClosableImageReader(ImageReader reader) {
        this.reader = reader;
    }

    public void close() {
        reader.close();
    }
}
