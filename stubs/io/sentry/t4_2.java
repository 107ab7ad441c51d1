// Stand-in for Sentry's SpanContext.
package io.sentry;

public final class t4_2 {
}
