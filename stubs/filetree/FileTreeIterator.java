// Stand-in for the Kotlin standard library's FileTreeWalk iterator under this name; the walk is
// the library's own.
package filetree;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class FileTreeIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileTreeIterator(FileTree tree) {
        files = FilesKt.walk(tree.start, FileWalkDirection.valueOf(tree.order.name())).iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
