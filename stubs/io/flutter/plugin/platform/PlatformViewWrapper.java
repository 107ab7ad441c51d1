// Stand-in for the Flutter engine's PlatformViewWrapper: the layout holding one platform view in the
// Flutter view, with its render target and focus listener.
package io.flutter.plugin.platform;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class PlatformViewWrapper extends FrameLayout {
    public PlatformViewRenderTarget renderTarget;
    public j_2 activeFocusListener;
    public Object touchProcessor;

    public PlatformViewWrapper(Context context) {
        super(context);
    }

    public int getRenderTargetWidth() {
        return renderTarget == null ? 0 : renderTarget.getWidth();
    }

    public int getRenderTargetHeight() {
        return renderTarget == null ? 0 : renderTarget.getHeight();
    }

    /**
     * Only stores the processor: with no onTouchEvent override here, touches on the wrapper are
     * not passed through it to the engine, unlike Flutter's wrapper.
     */
    public void setTouchProcessor(Object touchProcessor) {
        this.touchProcessor = touchProcessor;
    }

    public void setOnDescendantFocusChangeListener(View.OnFocusChangeListener listener) {
        ViewTreeObserver observer = getViewTreeObserver();
        if (activeFocusListener != null && observer.isAlive()) {
            observer.removeOnGlobalFocusChangeListener(activeFocusListener);
        }
        activeFocusListener = new j_2(this, listener);
        if (observer.isAlive()) {
            observer.addOnGlobalFocusChangeListener(activeFocusListener);
        }
    }
}
