// Stand-in for a Sentry Android class whose static field forces its initialisation.
package io.sentry.android.core;

public final class a_2 {
    public static int p0;
}
