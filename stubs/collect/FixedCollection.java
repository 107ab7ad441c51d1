// Stand-in for Guava's ImmutableList.
package collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable here, while Guava's ImmutableList throws on add.
 */
public class FixedCollection extends ArrayList<Object> implements EventHolder {
    public FixedCollection(List<Object> items) {
        super(items);
    }
}
