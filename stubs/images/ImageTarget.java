// Stand-in for the Cast SDK's image holder: it keeps the image delivered to it.
package images;

import android.graphics.Bitmap;

import castlog.Logger;

public class ImageTarget {
    public static final Logger logger = new Logger("ImageHolder");

    public Bitmap bitmap;

    public void deliver(Bitmap bitmap, int source) {
        this.bitmap = bitmap;
    }
}
