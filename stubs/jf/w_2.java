// Stand-in for a library object whose slot a (an atomic updater of its `slot` field) a render slot
// clears on release.
package jf;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class w_2 {
    public static final AtomicReferenceFieldUpdater<w_2, Object> a = AtomicReferenceFieldUpdater.newUpdater(w_2.class, Object.class, "slot");

    public volatile Object slot;
}
