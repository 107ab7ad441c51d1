// Stand-in for Guava's UnmodifiableListIterator.
package e9;

import java.util.ListIterator;

/**
 * Unlike Guava's abstract class, which leaves moving to subclasses, this stub is concrete and
 * forwards moves to the wrapped iterator.
 */
public class a_2<E> implements ListIterator<E> {
    private final ListIterator<E> items;

    public a_2(ListIterator<E> items) {
        this.items = items;
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public E next() {
        return items.next();
    }

    public boolean hasPrevious() {
        return items.hasPrevious();
    }

    public E previous() {
        return items.previous();
    }

    public int nextIndex() {
        return items.nextIndex();
    }

    public int previousIndex() {
        return items.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(E item) {
        throw new UnsupportedOperationException();
    }

    public void add(E item) {
        throw new UnsupportedOperationException();
    }
}
