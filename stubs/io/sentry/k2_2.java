// Stand-in for Sentry's Scope: its values and collections (a, d, e, f; g, i, j, k, r), its lock
// p, propagation context s and options l.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class k2_2 implements q0_2 {
    public Object a;
    public Object d;
    public Object e;
    public Object f;
    public final List<Object> g = new ArrayList<>();
    public final List<Object> i = new ArrayList<>();
    public final List<Object> j = new ArrayList<>();
    public final List<Object> k = new ArrayList<>();
    public final List<Object> r = new ArrayList<>();
    public final Object p = new Object();
    public impl.ValueHolder s;
    public final Options l = new Options();
    public Object replayId;

    /** Clears the breadcrumbs. */
    public void a() {
        g.clear();
    }

    /** Clears the attachments. */
    public void b() {
        r.clear();
    }

    public void c(io.sentry.protocol.t_2 replayId) {
        this.replayId = replayId;
    }

    public static final class Options {
        private final List<r0_2> observers = new ArrayList<>();

        public List<r0_2> getScopeObservers() {
            return observers;
        }
    }
}
