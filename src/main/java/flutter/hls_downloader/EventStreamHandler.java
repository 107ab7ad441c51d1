/*
 * Stores the Flutter event sink on the plugin while Dart listens and clears it on cancel;
 * sendEvent drops events whenever it is null.
 */
package flutter.hls_downloader;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

public final class EventStreamHandler implements StreamHandler {
  public final HlsDownloaderPlugin plugin;

  public EventStreamHandler(HlsDownloaderPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onCancel(Object arguments) {
    plugin.eventSink = null;
  }

  @Override
  public void onListen(Object arguments, EventSink events) {
    plugin.eventSink = events;
  }
}
