// Stand-in for Play services' Preconditions and task helpers: the members called under this name.
package checks;

import com.google.android.gms.common.api.Status;

import tasks.ResultCallback;
import tasks.TaskImpl;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /**
     * Takes the message first here, while Play services' Preconditions.checkState takes the
     * condition first.
     */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static Exception toException(Status status) {
        return new IllegalStateException(status.statusCode + ": " + status.statusMessage);
    }

    public static TaskImpl forException(Exception exception) {
        ResultCallback source = new ResultCallback();
        source.setException(exception);
        return source.task;
    }
}
