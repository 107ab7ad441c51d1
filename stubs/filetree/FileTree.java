// Stand-in for the Kotlin standard library's FileTreeWalk under this name: a folder and the order
// its walk takes.
package filetree;

import java.io.File;

public final class FileTree {
    public final File start;
    public final TraversalOrder order;

    public FileTree(File start, TraversalOrder order) {
        this.start = start;
        this.order = order;
    }
}
