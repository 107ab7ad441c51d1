// Stand-in for the Cast SDK's image loader: fetches and decodes an image off the main thread and
// hands the bitmap (null when it can't be had) to the callback on the main thread.
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

public final class ImageFetcher {
    public static void fetch(String url, BitmapCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // No image: the callback gets null.
            }
            Bitmap result = bitmap;
            main.post(() -> callback.onBitmap(result));
        }, "CastImageFetcher").start();
    }
}
