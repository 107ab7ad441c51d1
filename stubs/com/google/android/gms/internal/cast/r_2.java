// Stand-in for the Cast SDK's session state store: its logger and the last result code.
package com.google.android.gms.internal.cast;

import castlog.Logger;

public class r_2 {
    public static final Logger i = new Logger("CastSessionState");

    public int lastResult;

    public void b(int result) {
        lastResult = result;
    }
}
