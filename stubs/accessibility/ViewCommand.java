// Stand-in for the androidx AccessibilityViewCommand: an accessibility action run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
