// Stand-in for Sentry's memory reading: time, used heap, used native memory.
package io.sentry;

public final class p1_2 {
    public final long a;
    public final long b;
    public final long c;

    public p1_2(long timestamp, long usedHeap, long usedNative) {
        this.a = timestamp;
        this.b = usedHeap;
        this.c = usedNative;
    }
}
