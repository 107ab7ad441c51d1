// Stand-in for the Flutter engine's VirtualDisplayController: shows one platform view on a virtual
// display drawn into its render target, in a dialog (presentation); resize runs the callback after.
package io.flutter.plugin.platform;

import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.view.View;

public final class VirtualDisplayController {
    public static final x_2 i = new x_2();

    public Dialog presentation;
    private final Context context;
    private final VirtualDisplay display;
    private final PlatformView view;
    public final PlatformViewRenderTarget renderTarget;

    /**
     * The accessibility delegate and viewId go unused in this stub.
     */
    public VirtualDisplayController(Context context, AccessibilityEventsDelegate accessibility, VirtualDisplay display, PlatformView view, PlatformViewRenderTarget renderTarget,
            View.OnFocusChangeListener focusListener, int viewId) {
        this.context = context;
        this.display = display;
        this.view = view;
        this.renderTarget = renderTarget;
        view.getView().setOnFocusChangeListener(focusListener);
        presentation = new Presentation(context, display.getDisplay());
        presentation.setContentView(view.getView());
        presentation.show();
    }

    public void dispose() {
        presentation.dismiss();
        view.dispose();
        display.release();
        renderTarget.release();
    }

    public View getView() {
        return view.getView();
    }

    /**
     * Unlike Flutter's, this has no shortcut for an unchanged size and does not wait for the next
     * draw before the callback.
     */
    public void resize(int width, int height, Runnable onResized) {
        renderTarget.resize(width, height);
        display.resize(width, height, context.getResources().getDisplayMetrics().densityDpi);
        view.getView().post(onResized);
    }
}
