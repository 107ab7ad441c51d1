// Stand-in for the values() of an R8-unboxed enum: its constants are the ints 1 to count.
package camera;

public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
