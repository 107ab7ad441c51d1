// Stand-in for Guava's ImmutableList: listIterator gives an UnmodifiableListIterator (e9.a_2).
package e9;

import java.util.AbstractList;
import java.util.List;

public class p0_2<E> extends AbstractList<E> {
    private final List<E> items;

    /**
     * Keeps the given list itself, nulls included, unlike Guava's ImmutableList, which holds its
     * own copy and rejects nulls.
     */
    public p0_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public a_2<E> listIterator(int index) {
        return new a_2<>(items.listIterator(index));
    }
}
