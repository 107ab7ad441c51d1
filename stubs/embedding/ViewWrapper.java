// Stand-in for the Flutter engine's wrapper of a hybrid-composition platform view.
package embedding;

import android.content.Context;
import android.widget.FrameLayout;

public final class ViewWrapper extends FrameLayout {
    public FocusChangeListener focusListener;

    public ViewWrapper(Context context) {
        super(context);
    }
}
