// Stand-in for Sentry's frame metrics collector: n0 = its Choreographer.
package io.sentry.android.core.internal.util;

import android.view.Choreographer;

public final class j_2 {
    public Choreographer n0;
}
