// Stand-in for the media player engine's PlayerNotificationManager.BitmapCallback: the large
// icon that was loaded later.
package i0;

import android.graphics.Bitmap;

public interface k_2 {
    void onBitmap(Bitmap bitmap);
}
