// Stand-in for the Flutter engine's handle on the activity's lifecycle given to plugins.
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.p_2;

public final class HiddenLifecycleReference {
    private final p_2 lifecycle = new p_2();

    public p_2 getLifecycle() {
        return lifecycle;
    }
}
