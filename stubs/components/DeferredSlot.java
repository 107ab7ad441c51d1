// Stand-in for Firebase components' OptionalProvider: EMPTY until provided, and what is pending
// (nothing at first).
package components;

import providers.ValueProvider;

public class DeferredSlot {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider provider = EMPTY;
    public app.internal.Channel pending = provider -> { };
}
