// Stand-in for Sentry's ITransaction (only passed through).
package io.sentry;

public interface v0_2 {
}
