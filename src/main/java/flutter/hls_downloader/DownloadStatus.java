package flutter.hls_downloader;

/** The status a download event carries; value is what Dart receives. */
public enum DownloadStatus {
  IDLE("idle"),
  FINISHED("finished"),
  ERROR("error");

  public final String value;

  DownloadStatus(String value) {
    this.value = value;
  }
}
