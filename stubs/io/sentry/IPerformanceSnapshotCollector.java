// Stand-in for Sentry's performance collector: a = collect into the container, b = set up.
package io.sentry;

public interface IPerformanceSnapshotCollector {
    void collect(PerformanceCollectionData container);

    void setup();
}
