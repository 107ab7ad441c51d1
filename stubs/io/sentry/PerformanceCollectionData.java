// Stand-in for Sentry's performance data container: a = the memory reading.
package io.sentry;

public final class PerformanceCollectionData {
    public MemoryCollectionData memoryData;
}
