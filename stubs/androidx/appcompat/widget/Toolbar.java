// Stand-in for appcompat's Toolbar: its menu view (h0), menu host (N0), item listener (P0) and menu callback (V0).
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuCallback;

import menuhost.MenuProviderEntry;

public class Toolbar {
    public ActionMenuView h0;
    public MenuHost N0;
    public e4_2 P0;
    public MenuCallback V0;

    /** androidx's MenuHostHelper: J = onMenuItemSelected, Z = the menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> Z = new CopyOnWriteArrayList<>();

        public boolean J() {
            return false;
        }
    }
}
