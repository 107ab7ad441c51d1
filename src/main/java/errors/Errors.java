package errors;

import android.content.Context;

/** The Firebase messaging plugin's application context, set when the plugin attaches. */
public final class Errors {
    public static Context applicationContext;
}
