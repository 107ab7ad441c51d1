// Stand-in for androidx's OnApplyWindowInsetsListener.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState d(View view, WindowInsetsState insets);
}
