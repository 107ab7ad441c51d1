// Stand-in for a coroutine scope: its context holds its dispatcher and its job (under
// androidx.lifecycle.q0_2.m0, the job key).
package scopes;

import coroutines.JobHandle;

import java.util.HashMap;
import java.util.Map;

public final class BoundScope {
    public final Map<Object, Object> context = new HashMap<>();

    public BoundScope(Object dispatcher) {
        context.put("dispatcher", dispatcher);
        context.put(androidx.lifecycle.q0_2.m0, new JobHandle());
    }
}
