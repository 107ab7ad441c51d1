// Stand-in for a merged class of the Flutter embedding and the media player engine; p0 is the
// Flutter engine's JSON method codec. q0.V(context) is the app's own download-manager holder.
// new g_2(15) is an option of the transcoding engine's that the stand-in engine doesn't read.
// An instance also stands for the camera plugin's observer proxy, whose calls are inlined.
package io.sentry.android.core.internal.gestures;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executors;

import io.flutter.plugin.common.JSONMethodCodec;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class g_2 {
    public static final JSONMethodCodec p0 = new JSONMethodCodec();
    public static final g_2 q0 = new g_2();

    private Context application;
    private DownloadManager downloadManager;

    public g_2() {
    }

    public g_2(int kind) {
    }

    /**
     * The application's one download manager, made on first use: downloads go under its files
     * directory, through the HTTP data source, one at a time.
     */
    public synchronized DownloadManager V(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            application = app;
            downloadManager = new DownloadManager(app, new File(app.getFilesDir(), "downloads"), new DefaultHttpDataSource.Factory(), Executors.newSingleThreadExecutor(work -> {
                Thread thread = new Thread(work, "downloads");
                thread.setDaemon(true);
                return thread;
            }));
        }
        return downloadManager;
    }
}
