// Stand-in for Play services' main-thread precondition and the Kotlin runtime's stack-trace
// sanitizer, under this name.
package runtime;

import java.util.Arrays;

public final class Checks {
    /** Play services' main-thread precondition, as the Cast context's getters use it. */
    public static void checkState() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    /** Drops the frames of the named class from the top of the exception's stack trace. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
