// Stand-in for the Play billing logging helper (also CameraX's Logger): q logs at debug level, T a
// warning, u an error with its cause.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class c3_2 {
    public static void q(String tag, String message) {
        Log.d(tag, message);
    }

    public static void u(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void T(String tag, String message) {
        Log.w(tag, message);
    }
}
