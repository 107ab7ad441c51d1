// Stand-in for a Sentry utility object built by ServiceFactory 16.
package io.sentry.util;

public final class g_2 {
}
