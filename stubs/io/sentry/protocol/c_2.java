// Stand-in for Sentry's protocol Contexts (only passed through).
package io.sentry.protocol;

public final class c_2 {
}
