// Stand-in for a merged class holding, under I, the HLS downloader's VideoQuality.fromList.
package androidx.lifecycle;

import java.util.List;

import flutter.hls_downloader.VideoQuality;

public final class q0_2 {
    /** fromList: width, height, bitrate, size. */
    public static VideoQuality I(List list) {
        return new VideoQuality(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), ((Number) list.get(2)).longValue(), ((Number) list.get(3)).longValue());
    }
}
