// Stand-in for Sentry's view check (whether a view has the window's focus).
package callbacks;

import android.view.View;

public interface ViewPredicate {
    boolean hasWindowFocus(View view);
}
