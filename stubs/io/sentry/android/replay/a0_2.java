// Stand-in for Sentry replay's lazy WindowManagerGlobal class.
package io.sentry.android.replay;

import core.LazyValue;

public final class a0_2 {
    public static final LazyValue a = new LazyValue(unnamed.ServiceFactory.FACTORY_22);
}
