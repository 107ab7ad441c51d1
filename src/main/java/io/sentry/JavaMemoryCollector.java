/*
 * Records the JVM heap in use, stamped with the current time, into each performance snapshot;
 * setup needs no preparation.
 */
package io.sentry;

public final class JavaMemoryCollector implements IPerformanceSnapshotCollector {
  public final Runtime runtime;

  public JavaMemoryCollector() {
    runtime = Runtime.getRuntime();
  }

  @Override
  public void collect(PerformanceCollectionData container) {
    final long now = System.currentTimeMillis();
    // Heap in use is allocated minus free: 64 MB total with 20 MB free gives 44 MB.
    final long usedMemory = runtime.totalMemory() - runtime.freeMemory();
    container.memoryData = new MemoryCollectionData(now, usedMemory, -1L);
  }

  @Override
  public void setup() {
    // No-op
  }
}
