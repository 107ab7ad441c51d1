// Stand-in for Guava's RegularImmutableList: an unmodifiable list over an array.
package collect;

public final class ArrayEventHolder extends EventHolder {
    public static final ArrayEventHolder EMPTY = new ArrayEventHolder(new Object[0]);

    private final Object[] items;

    public ArrayEventHolder(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
