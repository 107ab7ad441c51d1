// Stand-in for Sentry's performance data container: a = the memory reading.
package io.sentry;

public final class c2_2 {
    public p1_2 a;
}
