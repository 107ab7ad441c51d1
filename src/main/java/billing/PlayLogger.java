/*
 * Writes to Android Log under a tag chosen at construction. log maps levels 0 to 3 onto verbose,
 * info, warn and error under that tag. logDebug and logWarning instead write to the fixed PlayCore
 * tag, put this tag before the message, and write only when that tag is loggable at their level.
 */
package billing;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

import json.JsonData;
import util.Strings;

public final class PlayLogger {
    public String tag;

    public PlayLogger(String str, int i) {
        // i selects how the tag is built: 3 prefixes the uid and pid, 4 uses str as is, and any
        // other value reads externalTransactionToken from str parsed as JSON.
        if (i != 3) {
            if (!(i != 4)) {
                this.tag = str;
                return;
            } else {
                this.tag = new JsonData(str).optString("externalTransactionToken");
                return;
            }
        }

        String str2 = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] ";
        this.tag = str2.concat(str);
    }

    public static String formatMessage(String str, String str2, Object... objArr) {
        // Formatting runs only when arguments are given, so a message with % signs and no
        // arguments passes through unchanged. On a bad pattern the arguments are appended instead,
        // e.g. "a %d" with "x" becomes "a %d [x]".
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(String.valueOf(str2)), e);
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return Strings.concat(str, " : ", str2);
    }

    public final void logInfo(String str) {
        log(1, str, null);
    }

    public final void log(int i, String str, Exception exc) {
        // Negative levels and levels above 3 are dropped without logging.
        if (!(i >= 0)) {
            return;
        } else if (i == 0) {
            Log.v(this.tag, str, exc);
            return;
        } else if (i == 1) {
            Log.i(this.tag, str, exc);
            return;
        } else if (i == 2) {
            Log.w(this.tag, str, exc);
            return;
        } else if (i != 3) {
            return;
        }
        Log.e(this.tag, str, exc);
    }

    public final void logVerbose(String str) {
        log(0, str, null);
    }

    public final void logDebug(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }

    public final void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage(this.tag, str, objArr));
        }
    }
}
