// Stand-in for the Play billing logging helper: T logs a warning.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class c3_2 {
    public static void T(String tag, String message) {
        Log.w(tag, message);
    }
}
