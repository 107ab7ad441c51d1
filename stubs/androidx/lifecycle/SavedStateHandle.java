// Stand-in for androidx.lifecycle's SavedStateHandle: a map of saved values.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public final class SavedStateHandle {
    public final Map<String, Object> regular;

    public SavedStateHandle() {
        this(new HashMap<>());
    }

    public SavedStateHandle(Map<String, Object> initialState) {
        this.regular = new HashMap<>(initialState);
    }
}
