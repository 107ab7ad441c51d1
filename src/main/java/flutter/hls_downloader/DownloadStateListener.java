package flutter.hls_downloader;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadStateListener {
  public final HlsDownloaderPlugin plugin;

  public DownloadStateListener(HlsDownloaderPlugin plugin) {
    this.plugin = plugin;
  }

  /**
   * Only states 0, 3 and 4 send an event; every other state is ignored.
   */
  public final void onDownloadChanged(p5.d_2 download) {
    Intrinsics.checkNotNullParameter(download, "download");
    p5.q_2 request = download.a;
    String id = request.X;
    Intrinsics.checkNotNullExpressionValue(id, "id");
    Map none = ne.p_2.X;

    HlsDownloaderPlugin plugin = this.plugin;
    switch (download.b) {
      case 0:
      {
        plugin.sendEvent(id, DownloadStatus.IDLE, none);
        break;
      }

      case 3:
      {
        // This is the same key findCacheKey returns, so a finished download can be matched by
        // clients.
        final String cacheKey = HlsDownloaderPlugin.buildCacheKey(request);
        Map payload = MapsKt.mapOf(new Pair("cacheKey", cacheKey));
        plugin.sendEvent(id, DownloadStatus.FINISHED, payload);
        break;
      }

      case 4:
      {
        plugin.sendEvent(id, DownloadStatus.ERROR, none);
      }
    }
  }
}
