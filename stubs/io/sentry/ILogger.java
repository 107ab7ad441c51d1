// Stand-in for Sentry's ILogger: r = isEnabled, l = log, t = log with a throwable and arguments,
// v = log with a throwable.
package io.sentry;

public interface ILogger {
    boolean r(q3_2 level);

    void l(q3_2 level, String message, Object... args);

    void t(q3_2 level, Throwable throwable, String message, Object... args);

    void v(q3_2 level, String message, Throwable throwable);
}
