/*
 * Forwards download changes from one DownloadManager to any number of DownloadStateListeners. The
 * constructor registers a single manager listener that loops over the current listener set on each
 * change. CopyOnWriteArraySet lets listeners be added or removed during that loop without
 * disturbing it.
 */
package flutter.hls_downloader;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;

/** Hands every download change of the download manager on to its listeners. */
public final class DownloadTracker {
  public final CopyOnWriteArraySet<DownloadStateListener> listeners = new CopyOnWriteArraySet<>();
  public final DownloadManager downloadManager;
  public final DownloadManager.Listener downloadManagerListener;

  public DownloadTracker(Context context, DownloadManager downloadManager) {
    this.downloadManager = downloadManager;
    this.downloadManagerListener = new DownloadManager.Listener() {
      @Override
      public void onDownloadChanged(DownloadManager manager, Download download) {
        for (DownloadStateListener listener : listeners) {
          listener.onDownloadChanged(download);
        }
      }
    };
    downloadManager.listeners.add(downloadManagerListener);
  }
}
