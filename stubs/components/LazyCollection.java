// Stand-in for Firebase components' LazySet: its values once known, the providers waiting till then.
package components;

import java.util.HashSet;
import java.util.Set;

import providers.ValueProvider;

public class LazyCollection {
    public Set<Object> values;
    public final Set<ValueProvider> waiting = new HashSet<>();
}
