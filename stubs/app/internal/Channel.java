// Stand-in for Firebase components' deferred handler (a type DispatchTask names): told the
// provider once it is provided.
package app.internal;

import providers.ValueProvider;

public interface Channel {
    void handle(ValueProvider provider);
}
