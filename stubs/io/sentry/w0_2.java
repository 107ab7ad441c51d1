// Stand-in for Sentry's ITransactionProfiler.
package io.sentry;

import java.util.List;

/**
 * Transaction profiler interface: start, query, bind, close.
 */
public interface w0_2 {
    void start();

    boolean isRunning();

    void a(p4_2 transaction);

    e2_2 k(v0_2 transaction, List performanceData, g4_2 options);

    void close();
}
