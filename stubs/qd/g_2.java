// Stand-in for a merged class of Kotlin lambdas, kind 7 being the HLS downloader's: on the duration
// player's error it releases the download helper (first) and answers the callback (second) with the
// failure.
package qd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.exoplayer2.offline.DownloadHelper;

public final class g_2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object error) {
        ((DownloadHelper) first).release();
        ((Function1) second).invoke(results.Results.failure((Throwable) error));
        return Unit.INSTANCE;
    }
}
