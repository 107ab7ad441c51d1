// Stand-in for Guava's ImmutableIntArray list view: the ints from start to end.
package primitives;

import java.util.AbstractList;

public final class IntArrayList extends AbstractList<Integer> {
    private final int start;
    private final int end;
    private final int[] array;

    public IntArrayList(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
