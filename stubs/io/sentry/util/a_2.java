// Stand-in for Sentry's HintUtils.SentryConsumer.
package io.sentry.util;

public interface a_2 {
    void accept(Object value);
}
