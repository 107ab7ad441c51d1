// Stand-in for the Kotlin when-mapping of an R8-unboxed enum: its constants are numbered from 1,
// so the ordinal is one less.
package app.camera;

public final class StateOrdinal {
    public static int of(int value) {
        return value - 1;
    }
}
