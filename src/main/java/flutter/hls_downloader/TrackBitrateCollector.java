package flutter.hls_downloader;

import java.util.ArrayList;
import java.util.List;

import m4.t0_2;

import r5.j1_2;
import r5.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a duration in seconds into one VideoQuality per format, then passes the list to callback
 * wrapped in me.g_2.
 */
public final class TrackBitrateCollector extends Lambda implements Function1 {
    public final p5.j_2 downloadHelper;
    public final List tracks;
    public final HlsDownloaderPlugin plugin;
    public final Function1 callback;

    public TrackBitrateCollector(p5.j_2 downloadHelper, ArrayList tracks, HlsDownloaderPlugin plugin, Function1 callback) {
        super(1);
        this.downloadHelper = downloadHelper;
        this.tracks = tracks;
        this.plugin = plugin;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        long durationInSec = ((Number) obj).longValue();
        int periodCount;
        if (this.downloadHelper.a == null) {
            periodCount = 0;
        } else {
            this.downloadHelper.b();
            periodCount = this.downloadHelper.j.length;
        }
        // With no periods the loop is skipped and the callback still runs, with an empty list.
        for (int i = 0; i < periodCount; i++) {
            this.downloadHelper.b();
            k1_2 trackGroups = this.downloadHelper.j[i];
            Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
            for (int gi = 0; gi < trackGroups.X; ++gi) {
                j1_2 group = trackGroups.b(gi);
                if (group.Z != 2) {
                    continue;
                }
                for (int t = 0; t < group.X; ++t) {
                    t0_2 fmt = group.h0[t];
                    Intrinsics.checkNotNullExpressionValue(fmt, "getFormat(...)");
                    int width = fmt.u0;
                    // Formats whose width or height is -1 are left out of the list.
                    if (width != -1) {
                        int height = fmt.v0;
                        if (height != -1) {
                            // Example: 2,000,000 bits per second for 600 seconds gives 150,000,000
                            // bytes. The division truncates.
                            long bitrate = fmt.l0;
                            // bits per second times seconds, in bytes
                            final long sizeBytes = (long) (bitrate * durationInSec / (double) 8);
                            this.plugin.getClass();
                            this.tracks.add(new VideoQuality(width, height, bitrate, sizeBytes));
                        }
                    }
                }
            }
        }
        // e() runs before the callback, even when the list is empty.
        this.downloadHelper.e();
        this.callback.invoke(new me.g_2(this.tracks));
        return Unit.INSTANCE;
    }
}
