// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo: its menu.
package menu;

public final class PopupInfo {
    public final MenuContainer menu;

    public PopupInfo(MenuContainer menu) {
        this.menu = menu;
    }
}
