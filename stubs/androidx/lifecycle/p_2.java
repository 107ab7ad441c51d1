// Stand-in for androidx's Lifecycle, under its obfuscated name: a = addObserver. It keeps the
// observers added to an activity's lifecycle.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    public final List<LifecycleObserver> observers = new ArrayList<>();

    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }
}
