// Stand-in for a Sentry supplier interface (obfuscated): f gives the value.
package io.sentry.util;

public interface c_2 {
    Object f();
}
