// Stand-in for Sentry's PersistingScopeObserver: q stores a value under a file name, n deletes
// it, a = the options, b = the lazy breadcrumb queue.
package io.sentry.cache;

import io.sentry.SentryOptions;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    /** A value made on first use. */
    public interface Lazy {
        Object a();
    }

    public SentryOptions a;
    public Lazy b;
    public final Map<String, Object> stored = new HashMap<>();

    public void q(Object value, String fileName) {
        stored.put(fileName, value);
    }

    public void n(String fileName) {
        stored.remove(fileName);
    }
}
