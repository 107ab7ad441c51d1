package flutter.hls_downloader;

import com.google.firebase.messaging.v_2;

import io.flutter.plugin.common.BinaryMessenger;

/** The downloader's host API, called from Dart through one channel per HlsMessageHandler op. */
public interface HlsDownloaderApi {
  void startDownload(HlsDownloadRequest request);

  void stopDownload(String contentId);

  void removeDownload(String contentId);

  void setNetworkRequired(boolean required);

  String findCacheKey(String contentId);

  /**
   * Registers the handler of each op on its channel, named after the method the op calls; a null
   * api clears them.
   */
  static void setUp(BinaryMessenger messenger, HlsDownloaderPlugin api) {
    String[] methods = {"startDownload", "stopDownload", "removeDownload", "resumeDownloads",
        "setNetworkRequired", "findCacheKey", "getVideoQualities"};
    for (int op = 0; op < methods.length; op++) {
      v_2 channel = new v_2(messenger, "dev.flutter.pigeon.hls_downloader.HlsDownloaderApi." + methods[op], HlsMessageCodec.INSTANCE, null);
      channel.k0(api == null ? null : new HlsMessageHandler(api, op));
    }
  }
}
