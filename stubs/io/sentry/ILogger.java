// Stand-in for Sentry's ILogger: l = log(level, message, args), v = log(level, message, throwable).
package io.sentry;

public interface ILogger {
    void l(q3_2 level, String message, Object... args);

    void v(q3_2 level, String message, Throwable throwable);
}
