package plugins.hls_downloader;

/** The download service of the HLS downloader: it runs the app's one download manager. */
public final class HlsDownloadService extends p5.t_2 {
  @Override
  protected p5.o_2 getDownloadManager() {
    return io.sentry.android.core.internal.gestures.g_2.q0.V(this);
  }
}
