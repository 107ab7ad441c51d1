// Stand-in for the Cast SDK's checkbox consent helper: d is its logger; made with the context and
// the consent timeout (seconds).
package com.google.android.gms.internal.cast;

import android.content.Context;

import castlog.Logger;

public final class s_2 {
    public static final Logger d = new Logger("CheckboxConsent");

    public final Context context;
    public final long timeoutSeconds;

    public s_2(Context context, long timeoutSeconds) {
        this.context = context;
        this.timeoutSeconds = timeoutSeconds;
    }
}
