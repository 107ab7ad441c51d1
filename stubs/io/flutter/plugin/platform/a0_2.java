// Stand-in for the Flutter engine's VirtualDisplayController: shows one platform view on a virtual
// display drawn into its render target; a = the dialog showing it, a() = dispose, b() = the view,
// c = resize then run the callback.
package io.flutter.plugin.platform;

import android.app.Dialog;
import android.app.Presentation;
import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.view.View;

public final class a0_2 {
    public static final x_2 i = new x_2();

    public Dialog a;
    private final Context context;
    private final VirtualDisplay display;
    private final g_2 view;
    public final i_2 renderTarget;

    public a0_2(Context context, a_2 accessibility, VirtualDisplay display, g_2 view, i_2 renderTarget,
            View.OnFocusChangeListener focusListener, int viewId) {
        this.context = context;
        this.display = display;
        this.view = view;
        this.renderTarget = renderTarget;
        view.getView().setOnFocusChangeListener(focusListener);
        a = new Presentation(context, display.getDisplay());
        a.setContentView(view.getView());
        a.show();
    }

    public void a() {
        a.dismiss();
        view.b();
        display.release();
        renderTarget.release();
    }

    public View b() {
        return view.getView();
    }

    public void c(int width, int height, Runnable onResized) {
        renderTarget.f(width, height);
        display.resize(width, height, context.getResources().getDisplayMetrics().densityDpi);
        view.getView().post(onResized);
    }
}
