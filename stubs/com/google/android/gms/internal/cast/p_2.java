// Stand-in for the Cast SDK's output-switcher setup: its logger, context, options, session
// state store and media-transfer flag.
package com.google.android.gms.internal.cast;

import castlog.Logger;
import cast.session.CastMediaOptions;

public class p_2 {
    public static final Logger h = new Logger("CastDynamiteModule");
    public Object c;
    public CastMediaOptions d;
    public r_2 f;
    public boolean g;
}
