// Stand-in for Guava's ImmutableList (with its empty iterator): the lists FixedCollection holds.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface EventHolder extends List<Object> {
    ListCursor EMPTY_CURSOR = new ListCursor();

    static EventHolder copyOf(Collection<?> items) {
        return items instanceof EventHolder ? (EventHolder) items : new FixedCollection(new ArrayList<>(items));
    }
}
