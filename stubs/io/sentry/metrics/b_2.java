// Stand-in for a Sentry no-op value (obfuscated).
package io.sentry.metrics;

public final class b_2 {
}
