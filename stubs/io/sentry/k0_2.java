// Stand-in for Sentry's IHub: k flushes, waiting up to the given time.
package io.sentry;

public interface k0_2 {
    void k(long timeoutMillis);
}
