// Stand-in for the Flutter view the host activity shows: it renders through an image view, whose
// frame can be read once the view is laid out.
package app.capture;

import android.content.Context;
import android.widget.FrameLayout;

public class CaptureView extends FrameLayout {
    public CaptureGate captureGate = () -> isLaidOut() && getWidth() > 0 && getHeight() > 0;

    public CaptureView(Context context) {
        super(context);
    }
}
