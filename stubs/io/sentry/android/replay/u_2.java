// Stand-in for Sentry replay's main-thread state holder.
package io.sentry.android.replay;

public final class u_2 {
}
