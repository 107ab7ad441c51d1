// Stand-in for Guava's ImmutableList: an unmodifiable list.
package collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class EventHolder extends AbstractList<Object> {
    public static EventHolder copyOf(Collection<?> items) {
        if (items instanceof EventHolder) {
            return (EventHolder) items;
        }
        return new ArrayEventHolder(items.toArray());
    }
}
