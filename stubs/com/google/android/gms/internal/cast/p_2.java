// Stand-in for the Cast SDK's output-switcher setup: its logger, context, options, session
// state store and media-transfer flag.
package com.google.android.gms.internal.cast;

import cast.CastLogger;
import cast.session.CastMediaOptions;

public class p_2 {
    public static final CastLogger h = new CastLogger("CastDynamiteModule");
    public Object c;
    public CastMediaOptions d;
    public r_2 f;
    public boolean g;
}
