// Stand-in for a Sentry metrics constant holder (read only).
package io.sentry.metrics;

public final class c_2 {
    public static final int b = 0;
}
