// Stand-in for Sentry's Mechanism (only passed through).
package io.sentry.protocol;

public class k_2 {
}
