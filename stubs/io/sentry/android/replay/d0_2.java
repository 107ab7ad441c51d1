// Stand-in for Sentry replay's lazy DecorView class.
package io.sentry.android.replay;

import core.LazyValue;

public final class d0_2 {
    public static final LazyValue a = new LazyValue(unnamed.ServiceFactory.FACTORY_25);
}
