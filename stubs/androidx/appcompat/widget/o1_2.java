// Stand-in for appcompat's MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuContainer;
import menu.MenuEntry;

public interface o1_2 {
    void l(MenuContainer menu, MenuEntry item);

    void o(MenuContainer menu, MenuItem item);
}
