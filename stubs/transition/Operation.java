// Stand-in for androidx.fragment's SpecialEffectsController.Operation: its fragment and the
// effects still running.
package transition;

import java.util.ArrayList;
import java.util.List;

public final class Operation {
    public final ScreenFragment fragment;
    public final List<Object> effects = new ArrayList<>();

    public Operation(ScreenFragment fragment) {
        this.fragment = fragment;
    }

    public void completeEffect(Object effect) {
        effects.remove(effect);
    }
}
