// Stand-in for Sentry's ScopeCallback.
package io.sentry;

public interface l2_2 {
    void e(q0_2 scope);
}
