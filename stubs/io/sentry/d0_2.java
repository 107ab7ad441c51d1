// Stand-in for a Sentry holder of the options: a = the options.
package io.sentry;

public final class d0_2 {
    public SentryOptions a;
}
