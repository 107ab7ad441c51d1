// Stand-in for Sentry's ANR watchdog state: l0 = the last tick time, m0 = whether a tick is
// pending.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    /** Read only to force the class's initialisation. */
    public static int p0;
    public volatile long l0;
    public final AtomicBoolean m0 = new AtomicBoolean(false);
}
