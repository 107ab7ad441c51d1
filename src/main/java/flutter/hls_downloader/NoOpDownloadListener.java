package flutter.hls_downloader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every callback is empty except g, which only passes downloadManager to
 * Intrinsics.checkNotNullParameter.
 */
public final class NoOpDownloadListener implements p5.m_2 {
  @Override
  public void c(p5.o_2 downloadManager, p5.d_2 download) {
  }

  @Override
  public void d(p5.o_2 downloadManager, p5.d_2 download) {
  }

  @Override
  public void g(p5.o_2 downloadManager, boolean waitingForRequirements) {
    Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
  }

  @Override
  public void f(p5.o_2 downloadManager) {
  }

  @Override
  public void e(p5.o_2 downloadManager) {
  }

  @Override
  public void a() {
  }

  @Override
  public void b() {
  }
}
