// Stand-in for the Cast SDK's logger: its tag; a and debug are debug messages, info an info
// message, each formatted when it has arguments; format gives a message's text.
package castlog;

import android.util.Log;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public void a(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i(tag, format(message, args));
    }
}
