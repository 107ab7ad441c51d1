package flutter.hls_downloader;

/**
 * The plugin holds at most one sink. A new listen replaces it, and cancel clears it so later
 * events are dropped.
 */
public final class EventStreamHandler implements uc.i_2 {
  public final HlsDownloaderPlugin plugin;

  public EventStreamHandler(HlsDownloaderPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public void onCancel(Object arguments) {
    plugin.eventSink = null;
  }

  @Override
  public void onListen(Object arguments, uc.g_2 events) {
    plugin.eventSink = events;
  }
}
