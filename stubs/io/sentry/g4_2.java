// Stand-in for Sentry's SentryOptions (a type only).
package io.sentry;

public class g4_2 {
}
