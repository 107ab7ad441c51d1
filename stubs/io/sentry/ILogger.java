// Stand-in for Sentry's ILogger: r = isEnabled, l = log with format arguments, t = log a
// throwable with format arguments, v = log a throwable.
package io.sentry;

public interface ILogger {
    boolean r(q3_2 level);

    void l(q3_2 level, String message, Object... args);

    void t(q3_2 level, Throwable throwable, String message, Object... args);

    void v(q3_2 level, String message, Throwable throwable);
}
