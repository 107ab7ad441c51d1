// Stand-in for appcompat's ActionMenuView: its menu callback (C0), item-click listener (H0) and presenter (A0).
package androidx.appcompat.widget;

import menu.MenuCallback;

public class ActionMenuView {
    public MenuCallback C0;
    public p_2 H0;
    public m_2 A0;
}
