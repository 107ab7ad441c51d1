// Stand-in for Sentry's ITransport: n closes it, waiting up to the given time.
package io.sentry;

public interface s0_2 {
    void n(long timeoutMillis);
}
