// Stand-in for a Sentry value made by kind (obfuscated).
package io.sentry;

public final class v2_2 {
    public final int kind;

    public v2_2(int kind) {
        this.kind = kind;
    }
}
