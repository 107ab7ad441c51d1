// Stand-in for Play billing's logging and result helper: c reads the billing result of an Intent.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class n1_2 {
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

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
