// Stand-in for Sentry's protocol SentryId (only passed through); Y is the empty id.
package io.sentry.protocol;

public final class t_2 {
    public static final t_2 Y = new t_2();
}
