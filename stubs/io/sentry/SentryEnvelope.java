// Stand-in for Sentry's SentryEnvelope (only passed through).
package io.sentry;

public final class SentryEnvelope {
}
