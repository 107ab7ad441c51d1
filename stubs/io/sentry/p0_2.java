// Stand-in for Sentry's performance collector: a = collect into the container, b = set up.
package io.sentry;

public interface p0_2 {
    void a(c2_2 container);

    void b();
}
