// Stand-in for Sentry's IScope.
package io.sentry;

public interface q0_2 {
}
