// Stand-in for Sentry's flush/retry hint: e records the result.
package io.sentry.hints;

public class g_2 {
    public boolean result;

    public void e(boolean result) {
        this.result = result;
    }
}
