// Stand-in for the media player engine's DefaultDrmSessionManager: it keeps its DRM scheme and
// licence callback; no DRM session is opened here.
package r4;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class i_2 {
    public final UUID uuid;
    public final o0.j0_2 callback;
    /** How often it was prepared, the playback looper, and the preacquired session references. */
    public int prepareCount;
    public Looper playbackLooper;
    public final List<Object> references = new ArrayList<>();

    public i_2(UUID uuid, m4.t_2 mediaDrmProvider, o0.j0_2 callback, HashMap keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContent, boolean playClearSamplesWithoutKeys, io.sentry.android.core.internal.gestures.g_2 loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
    }

    /** acquireSession: no DRM session is opened here. */
    public Object acquireSession(Looper looper, Object eventDispatcher, m4.t0_2 format, boolean placeholder) {
        return null;
    }
}
