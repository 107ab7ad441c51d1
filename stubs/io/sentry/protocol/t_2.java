// Stand-in for Sentry's protocol SentryId (only passed through).
package io.sentry.protocol;

public final class t_2 {
}
