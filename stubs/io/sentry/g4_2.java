// Stand-in for Sentry's SentryOptions: the default trace propagation targets.
package io.sentry;

public class g4_2 {
    public static final String DEFAULT_PROPAGATION_TARGETS = ".*";
}
