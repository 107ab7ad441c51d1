// Stand-in for Sentry's transaction passed to a profiler (a type only).
package io.sentry;

public class p4_2 {
}
