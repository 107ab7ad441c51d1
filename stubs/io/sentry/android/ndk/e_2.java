// Stand-in for Sentry's NDK scope observer: n sets the user, o adds a breadcrumb, for the native
// layer (none here, so they are kept in Java).
package io.sentry.android.ndk;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public io.sentry.protocol.d0_2 user;
    public final List<io.sentry.e_2> breadcrumbs = new ArrayList<>();

    public static void n(e_2 observer, io.sentry.protocol.d0_2 user) {
        observer.user = user;
    }

    public static void o(e_2 observer, io.sentry.e_2 breadcrumb) {
        observer.breadcrumbs.add(breadcrumb);
    }
}
