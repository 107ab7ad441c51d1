/*
 * Download manager listener that HlsDownloaderPlugin adds at attach and removes at detach. None of
 * its callbacks acts on a download, so registering it leaves download handling unchanged.
 */
package flutter.hls_downloader;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

/**
 * Every callback is empty except g, which only passes downloadManager to
 * Intrinsics.checkNotNullParameter.
 */
public final class NoOpDownloadListener implements DownloadManager.Listener {
  @Override
  public void onDownloadChanged(DownloadManager downloadManager, Download download) {
  }

  @Override
  public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
  }

  /**
   * Throws only if downloadManager is null; otherwise it returns without acting.
   */
  @Override
  public void onWaitingForRequirementsChanged(DownloadManager downloadManager, boolean waitingForRequirements) {
    Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
  }

  @Override
  public void onInitialized(DownloadManager downloadManager) {
  }

  @Override
  public void onIdle(DownloadManager downloadManager) {
  }

  @Override
  public void a() {
  }

  @Override
  public void b() {
  }
}
