/*
 * Turns download state changes into plugin events keyed by the request id. State 0 sends IDLE, 3
 * sends FINISHED with the cache key and 4 sends ERROR; every other state sends nothing.
 */
package flutter.hls_downloader;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadRequest;

public final class DownloadStateListener {
  public final HlsDownloaderPlugin plugin;

  public DownloadStateListener(HlsDownloaderPlugin plugin) {
    this.plugin = plugin;
  }

  public final void onDownloadChanged(Download download) {
    Intrinsics.checkNotNullParameter(download, "download");
    DownloadRequest request = download.request;
    String id = request.id;
    Intrinsics.checkNotNullExpressionValue(id, "id");
    Map none = ne.p_2.X;

    HlsDownloaderPlugin plugin = this.plugin;
    switch (download.state) {
      case 0:
      {
        plugin.sendEvent(id, DownloadStatus.IDLE, none);
        break;
      }

      case 3:
      {
        // This is the same key that findCacheKey rebuilds from the stored request, so Dart can
        // match a finished event to a later lookup.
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
