// Stand-in for Sentry's memory reading: time, used heap, used native memory.
package io.sentry;

public final class MemoryCollectionData {
    public final long timestamp;
    public final long usedHeapMemory;
    public final long usedNativeMemory;

    public MemoryCollectionData(long timestamp, long usedHeap, long usedNative) {
        this.timestamp = timestamp;
        this.usedHeapMemory = usedHeap;
        this.usedNativeMemory = usedNative;
    }
}
