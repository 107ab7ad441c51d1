// Stand-in for the Cast SDK's task result log line.
package launch;

import android.util.Log;

import castlog.Logger;

import tasks.Task;

public final class TaskLogger {
    public static void logResult(Logger logger, String operation, Task task) {
        Log.d(logger.tag, operation + (task.isSuccessful() ? " succeeded" : " failed"));
    }
}
