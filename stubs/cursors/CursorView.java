// Stand-in for the Flutter engine's view whose mouse pointer the mouse-cursor channel sets.
package cursors;

import android.view.PointerIcon;

public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
