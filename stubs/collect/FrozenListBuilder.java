// Stand-in for Guava's ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        // Null is accepted here, while Guava's builder throws on it.
        items.add(item);
        return this;
    }

    public FixedCollection build() {
        return new FixedCollection(new ArrayList<>(items));
    }
}
