// Stand-in for the Cast framework's CastSessionProvider: a = context, b = category, d = options,
// e = the router.
package com.google.android.gms.internal.cast;

import android.content.Context;

import cast.session.CastMediaOptions;

public final class e_2 {
    public Context a;
    public String b;
    public CastMediaOptions d;
    public Object e;
}
