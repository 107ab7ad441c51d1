// Stand-in for the Cast SDK's image-loaded callback.
package images;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
