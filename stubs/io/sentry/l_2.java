// Stand-in for Sentry's transaction performance collector: k stops collecting for a transaction.
package io.sentry;

public interface l_2 {
    void k(v0_2 transaction);
}
