// Stand-in for Sentry's ShutdownHookIntegration: X = the runtime, Y = the hook thread.
package io.sentry;

public final class ShutdownHookIntegration {
    public Runtime X;
    public Thread Y;
}
