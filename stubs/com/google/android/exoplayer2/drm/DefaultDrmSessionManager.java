// Stand-in for the media player engine's DefaultDrmSessionManager: it keeps its DRM scheme and
// licence callback; no DRM session is opened here.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class DefaultDrmSessionManager {
    public final UUID uuid;
    public final o0.j0_2 callback;
    /** How often it was prepared, the playback looper, and the preacquired session references. */
    public int prepareCount;
    public Looper playbackLooper;
    public final List<Object> references = new ArrayList<>();

    public DefaultDrmSessionManager(UUID uuid, m4.t_2 mediaDrmProvider, o0.j0_2 callback, HashMap keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContent, boolean playClearSamplesWithoutKeys, io.sentry.android.core.internal.gestures.g_2 loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
    }

    /** acquireSession: no DRM session is opened here. */
    public Object acquireSession(Looper looper, Object eventDispatcher, Format format, boolean placeholder) {
        return null;
    }
}
