// Stand-in for Sentry's ICurrentDateProvider-style clock: E gives the current time in ms.
package io.sentry.transport;

public interface f_2 {
    long E();
}
