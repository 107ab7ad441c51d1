// Stand-in for the Flutter engine's global focus listener of a hybrid-composition view wrapper.
package embedding;

import android.view.ViewTreeObserver;

public interface FocusChangeListener extends ViewTreeObserver.OnGlobalFocusChangeListener {
}
