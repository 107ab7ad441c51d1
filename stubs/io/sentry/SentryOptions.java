// Stand-in for Sentry's SentryOptions: the settings the tasks read.
package io.sentry;

/**
 * No setters here, so getters give 0 or null, unlike Sentry's defaults.
 */
public final class SentryOptions {
    private long shutdownTimeoutMillis;
    private long flushTimeoutMillis;
    private ILogger logger;
    private String spotlightConnectionUrl;
    private ISerializer serializer;

    public long getShutdownTimeoutMillis() {
        return shutdownTimeoutMillis;
    }

    public long getFlushTimeoutMillis() {
        return flushTimeoutMillis;
    }

    public ILogger getLogger() {
        return logger;
    }

    public String getSpotlightConnectionUrl() {
        return spotlightConnectionUrl;
    }

    public ISerializer getSerializer() {
        return serializer;
    }
}
