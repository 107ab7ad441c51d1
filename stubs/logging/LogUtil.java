// Stand-in for the analytics SDK's log helper.
package logging;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
