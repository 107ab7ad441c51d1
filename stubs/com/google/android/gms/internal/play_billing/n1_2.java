// Stand-in for Play Billing's internal logger (e = info, f = warning, g = warning with a cause)
// and result reader (c = the billing result an Intent carries).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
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

    /** The billing result read from an Intent's extras: a is the response code. */
    public static final class Result {
        public final int a;

        public Result(int responseCode) {
            this.a = responseCode;
        }
    }

    public static Result c(Intent intent, String tag) {
        if (intent == null) {
            f(tag, "Got null intent!");
            return new Result(6);
        }
        Bundle extras = intent.getExtras();
        return new Result(extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6));
    }
}
