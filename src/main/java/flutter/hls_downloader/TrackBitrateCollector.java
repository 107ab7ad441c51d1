/*
 * Callback that turns a media duration in seconds into a list of VideoQuality entries. Each track
 * in a type-2 group with a known width and height gets one entry, with a byte size estimated from
 * its bitrate. It reads the track groups of every period of a prepared DownloadHelper, releases
 * the helper, then passes the filled list, wrapped, to the continuation.
 */
package flutter.hls_downloader;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackBitrateCollector extends Lambda implements Function1 {
    public final DownloadHelper downloadHelper;
    /**
     * DownloadPreparer passes a new empty list; invoke only appends to it.
     */
    public final List tracks;
    public final HlsDownloaderPlugin plugin;
    public final Function1 callback;

    public TrackBitrateCollector(DownloadHelper downloadHelper, ArrayList tracks, HlsDownloaderPlugin plugin, Function1 callback) {
        super(1);
        this.downloadHelper = downloadHelper;
        this.tracks = tracks;
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Accepts any Number; both the manifest path and DurationPlayerListener pass whole seconds
        // as a long.
        long durationInSec = ((Number) obj).longValue();
        int periodCount;
        // With no media source there are zero periods, so no entries are added.
        if (this.downloadHelper.mediaSource == null) {
            periodCount = 0;
        } else {
            this.downloadHelper.assertPreparedWithMedia();
            periodCount = this.downloadHelper.trackGroupArrays.length;
        }
        for (int i = 0; i < periodCount; i++) {
            this.downloadHelper.assertPreparedWithMedia();
            TrackGroupArray trackGroups = this.downloadHelper.trackGroupArrays[i];
            Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
            for (int gi = 0; gi < trackGroups.length; ++gi) {
                TrackGroup group = trackGroups.get(gi);
                if (group.type != 2) {
                    continue;
                }
                for (int t = 0; t < group.length; ++t) {
                    Format fmt = group.formats[t];
                    Intrinsics.checkNotNullExpressionValue(fmt, "getFormat(...)");
                    int width = fmt.width;
                    // A width or height of -1 causes the track to be skipped.
                    if (width != -1) {
                        int height = fmt.height;
                        if (height != -1) {
                            long bitrate = fmt.bitrate;
                            // bits per second times seconds, in bytes
                            final long sizeBytes = (long) (bitrate * durationInSec / (double) 8);
                            this.plugin.getClass();
                            this.tracks.add(new VideoQuality(width, height, bitrate, sizeBytes));
                        }
                    }
                }
            }
        }
        // release() runs before the callback, even when the list is empty.
        this.downloadHelper.release();
        this.callback.invoke(new me.g_2(this.tracks));
        return Unit.INSTANCE;
    }
}
