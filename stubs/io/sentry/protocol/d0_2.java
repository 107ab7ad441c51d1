// Stand-in for Sentry's protocol User (only passed through).
package io.sentry.protocol;

public final class d0_2 {
}
