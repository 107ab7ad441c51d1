// Stand-in for Sentry Android's lazy context lookup.
package io.sentry.android.core.util;

import android.content.Context;

public interface a_2 {
    Object c(Context context);
}
