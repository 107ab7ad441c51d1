// Stand-in for Kotlin's per-thread Random holder (kind 7): each thread gets its own Random.
package compat;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
