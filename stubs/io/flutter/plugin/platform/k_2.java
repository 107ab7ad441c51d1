// Stand-in for the Flutter engine's PlatformViewWrapper: the layout holding one platform view in the
// Flutter view; m0 = its render target, n0 = its focus listener.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class k_2 extends FrameLayout {
    public i_2 m0;
    public j_2 n0;
    public Object touchProcessor;

    public k_2(Context context) {
        super(context);
    }

    public int getRenderTargetWidth() {
        return m0 == null ? 0 : m0.getWidth();
    }

    public int getRenderTargetHeight() {
        return m0 == null ? 0 : m0.getHeight();
    }

    public void setTouchProcessor(Object touchProcessor) {
        this.touchProcessor = touchProcessor;
    }

    public void setOnDescendantFocusChangeListener(View.OnFocusChangeListener listener) {
        ViewTreeObserver observer = getViewTreeObserver();
        if (n0 != null && observer.isAlive()) {
            observer.removeOnGlobalFocusChangeListener(n0);
        }
        n0 = new j_2(this, listener);
        if (observer.isAlive()) {
            observer.addOnGlobalFocusChangeListener(n0);
        }
    }
}
