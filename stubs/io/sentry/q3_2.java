// Stand-in for Sentry's SentryLevel.
package io.sentry;

public enum q3_2 {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
