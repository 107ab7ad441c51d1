// Stand-in for Sentry's ICurrentDateProvider: E = the current time in milliseconds.
package io.sentry.transport;

public interface f_2 {
    long E();
}
