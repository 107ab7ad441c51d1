// Stand-in for R8's values() of an unboxed enum: the constants of an n-valued enum are 1 to n, in
// the order of their Dart indexes.
package app.camera;

public final class EnumOrdinals {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
