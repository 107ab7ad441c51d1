// Stand-in for Guava's ImmutableList: its empty iterator.
package collect;

public final class EventHolder {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();
}
