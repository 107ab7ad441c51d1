// Stand-in for a Sentry replay class whose static field forces its initialisation.
package io.sentry.android.replay.capture;

public final class p_2 {
    public static int v;
}
