// Stand-in for appcompat's ToolbarActionBar: the window callback it forwards menu selections to.
package actionbar;

import android.view.Window;

public class ToolbarMenuBar {
    public Window.Callback windowCallback;
}
