// Stand-in for Sentry's IScopeObserver: d is told the new trace context.
package io.sentry;

public interface r0_2 {
    void d(t4_2 context, k2_2 scope);
}
