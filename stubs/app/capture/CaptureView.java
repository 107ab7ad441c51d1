// Stand-in for the Flutter view the host activity shows: it renders through an image view, whose
// frame can be read once the view is laid out; it holds the platform views, and its mouse pointer
// is the one the mouse-cursor channel sets.
package app.capture;

import android.content.Context;
import android.widget.FrameLayout;

import cursors.CursorView;

public class CaptureView extends FrameLayout implements CursorView {
    public CaptureGate captureGate = () -> isLaidOut() && getWidth() > 0 && getHeight() > 0;

    public CaptureView(Context context) {
        super(context);
    }
}
