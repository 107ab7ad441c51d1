// Stand-in for the media player library's SsManifest: a SmoothStreaming presentation, its streams,
// their quality levels and chunk start times (in the stream's time scale).
package manifest;

import java.util.ArrayList;
import java.util.List;

public final class StreamingManifest {
    public final int majorVersion;
    public final int minorVersion;
    public final boolean isLive;
    /** Microseconds; -1 when unknown (live). */
    public final long durationUs;
    public final List<Stream> streams = new ArrayList<>();

    /**
     * Unlike ExoPlayer's SsManifest, this constructor stores durationUs as given rather than
     * converting a duration from the manifest's time scale, and it takes no look-ahead count, DVR
     * window or protection element.
     */
    public StreamingManifest(int majorVersion, int minorVersion, boolean isLive, long durationUs) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.isLive = isLive;
        this.durationUs = durationUs;
    }

    public static final class Stream {
        public final String type;
        public final String name;
        public final String url;
        public final long timescale;
        public final List<Quality> qualities = new ArrayList<>();
        public final List<Long> chunkStartTimes = new ArrayList<>();

        public Stream(String type, String name, String url, long timescale) {
            this.type = type;
            this.name = name;
            this.url = url;
            this.timescale = timescale;
        }
    }

    public static final class Quality {
        public final int bitrate;
        public final String fourCC;
        public final int maxWidth;
        public final int maxHeight;
        public final String language;

        public Quality(int bitrate, String fourCC, int maxWidth, int maxHeight, String language) {
            this.bitrate = bitrate;
            this.fourCC = fourCC;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.language = language;
        }
    }
}
