// Stand-in for Guava's ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayEventHolder build() {
        return new ArrayEventHolder(items.toArray());
    }
}
