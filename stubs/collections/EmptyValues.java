// Stand-in for Kotlin's empty list object.
package collections;

import java.util.AbstractList;

public final class EmptyValues extends AbstractList<Object> {
    public static final EmptyValues INSTANCE = new EmptyValues();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
