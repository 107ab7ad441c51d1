// Stand-in for Play Billing's internal logger: e = info, f = warning, g = warning with a cause.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class n1_2 {
    /** The library's count of processors (read only). */
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
