// Stand-in for Sentry's DiscardReason.
package io.sentry.clientreport;

/**
 * Only three reasons are defined here, while Sentry's DiscardReason has more, such as
 * CACHE_OVERFLOW, SAMPLE_RATE and BEFORE_SEND.
 */
public enum d_2 {
    QUEUE_OVERFLOW("queue_overflow"),
    RATELIMIT_BACKOFF("ratelimit_backoff"),
    NETWORK_ERROR("network_error");

    private final String reason;

    d_2(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
