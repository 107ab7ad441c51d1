package app.videoplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import io.flutter.plugins.videoplayer.VideoPlayerService;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the artwork of the service's metadata from its URL, keeps it on the service and hands it
 * to the notification's callback. A failed load is logged and leaves no artwork.
 */
public final class ArtworkLoader implements Runnable {
    public final MediaNotificationProvider provider;
    public final i0.k_2 callback;

    public ArtworkLoader(MediaNotificationProvider provider, i0.k_2 callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void run() {
        VideoPlayerService service = (VideoPlayerService) provider.target;
        try (InputStream in = new URL(service.descriptionAdapter.d).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                service.artwork = bitmap;
                callback.onBitmap(bitmap);
            }
        } catch (Exception e) {
            Log.w("ArtworkLoader", "Failed to load artwork", e);
        }
    }
}
