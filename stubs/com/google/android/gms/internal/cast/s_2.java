// Stand-in for the Cast SDK's checkbox consent helper: d is its logger.
package com.google.android.gms.internal.cast;

import castlog.Logger;

public final class s_2 {
    public static final Logger d = new Logger("CheckboxConsent");
}
