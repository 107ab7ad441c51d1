// Stand-in for the Kotlin runtime's coroutine scope on a dispatcher, under this name.
package support;

import scopes.BoundScope;

public final class Checks {
    public static BoundScope createScope(Object dispatcher) {
        return new BoundScope(dispatcher);
    }
}
