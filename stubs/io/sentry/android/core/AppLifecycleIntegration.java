// Stand-in for Sentry's AppLifecycleIntegration: a(hub) starts watching the app's lifecycle for
// that hub.
package io.sentry.android.core;

import io.sentry.k0_2;

public final class AppLifecycleIntegration {
    public k0_2 hub;

    public void a(k0_2 hub) {
        this.hub = hub;
    }
}
