// Stand-in for Guava's UnmodifiableListIterator (a type only).
package collect;

public final class ListCursor {
}
