// Stand-in for a merged class holding, under I, the HLS downloader's VideoQuality.fromList and,
// as q0, Firebase messaging's RPC result continuation (the answer of the repeated request), and
// as m0 the coroutine context key of a job.
package androidx.lifecycle;

import java.util.List;

import flutter.hls_downloader.VideoQuality;

import tasks.Continuation;

public final class q0_2 {
    /** The coroutine context key of a scope's job. */
    public static final Object m0 = new Object();

    public static final Continuation q0 = task -> task.getResult();

    /** fromList: width, height, bitrate, size. */
    public static VideoQuality I(List list) {
        return new VideoQuality(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), ((Number) list.get(2)).longValue(), ((Number) list.get(3)).longValue());
    }
}
