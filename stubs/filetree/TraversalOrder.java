// Stand-in for the Kotlin standard library's FileWalkDirection under this name.
package filetree;

public enum TraversalOrder {
    BOTTOM_UP
}
