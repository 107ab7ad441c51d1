// Stand-in for Firebase messaging's RPC result continuation, under its obfuscated name: the
// answer of the repeated request.
package androidx.lifecycle;

import tasks.Continuation;

public final class q0_2 {
    public static final Continuation q0 = task -> task.getResult();
}
