package flutter.hls_downloader;

import java.util.Arrays;
import java.util.List;

/**
 * One video quality of a stream: its size in pixels, its bitrate in bits per second and the
 * estimated size of the whole download in bytes. On the wire it is that list, in that order.
 */
public final class VideoQuality {
  public final int width;
  public final int height;
  public final long bitrate;
  public final long size;

  public VideoQuality(int width, int height, long bitrate, long size) {
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
    this.size = size;
  }

  public List<Object> toList() {
    return Arrays.asList(width, height, bitrate, size);
  }
}
