package flutter.hls_downloader;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

/** Hands every download change of the download manager on to its listeners. */
public final class DownloadTracker {
  public final CopyOnWriteArraySet<DownloadStateListener> listeners = new CopyOnWriteArraySet<>();
  public final p5.o_2 downloadManager;
  public final p5.m_2 downloadManagerListener;

  public DownloadTracker(Context context, p5.o_2 downloadManager) {
    this.downloadManager = downloadManager;
    this.downloadManagerListener = new p5.m_2() {
      @Override
      public void c(p5.o_2 manager, p5.d_2 download) {
        for (DownloadStateListener listener : listeners) {
          listener.onDownloadChanged(download);
        }
      }
    };
    downloadManager.e.add(downloadManagerListener);
  }
}
