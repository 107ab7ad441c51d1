// Stand-in for the media library's logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
