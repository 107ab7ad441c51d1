// Stand-in for the Kotlin when-mapping of an R8-unboxed enum: its constants are numbered from 1,
// so the ordinal is one less.
package support;

public final class Ordinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
