// Stand-in for Sentry's SentryException: X type, Y value, Z module, h0 thread id, i0 stack trace,
// j0 mechanism.
package io.sentry.protocol;

public final class s_2 {
    public String X;
    public String Y;
    public String Z;
    public Long h0;
    public y_2 i0;
    public k_2 j0;
}
