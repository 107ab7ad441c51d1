package plugins.hls_downloader;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;

/** The download service of the HLS downloader: it runs the app's one download manager. */
public final class HlsDownloadService extends DownloadService {
  @Override
  protected DownloadManager getDownloadManager() {
    return io.sentry.android.core.internal.gestures.g_2.q0.V(this);
  }
}
