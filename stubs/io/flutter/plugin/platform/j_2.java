// Stand-in for the Flutter engine's global focus listener of a platform-view wrapper: tells the
// wrapper's listener whether focus is now inside it.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;

public final class j_2 implements ViewTreeObserver.OnGlobalFocusChangeListener {
    private final View wrapper;
    private final View.OnFocusChangeListener listener;

    public j_2(View wrapper, View.OnFocusChangeListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        listener.onFocusChange(wrapper, wrapper.hasFocus());
    }
}
