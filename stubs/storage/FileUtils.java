// Stand-in for Firebase's storage helper: the no-backup directory.
package storage;

import android.content.Context;

import java.io.File;

public final class FileUtils {
    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
