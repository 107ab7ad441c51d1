// Stand-in for the media player engine's PlayerNotificationManager.MediaDescriptionAdapter:
// i = title, k = text, g = content intent, c = large icon (or null, then handed to the callback
// later); d takes and returns nothing of use.
package q6;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import m4.i2_2;

public interface f_2 {
    CharSequence i(i2_2 player);

    CharSequence k(i2_2 player);

    void d();

    PendingIntent g();

    Bitmap c(i2_2 player, i0.k_2 callback);
}
