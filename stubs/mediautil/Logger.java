// Stand-in for the media player engine's Log.
package mediautil;

import android.util.Log;

public final class Logger {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
