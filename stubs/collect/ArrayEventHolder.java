// Stand-in for Guava's RegularImmutableList: its empty list.
package collect;

import java.util.Collections;

public final class ArrayEventHolder {
    public static final FixedCollection EMPTY = new FixedCollection(Collections.emptyList());
}
