// Stand-in for Sentry's ProfilingTraceData (a type only).
package io.sentry;

public class e2_2 {
}
