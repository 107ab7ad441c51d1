// Stand-in for appcompat's delayed submenu open; the stand-in menus open nothing.
package menu;

public final class SubmenuRunnable implements Runnable {
    public SubmenuRunnable(Object owner, PopupInfo next, MenuEntry item, MenuContainer menu, int kind) {
    }

    @Override
    public void run() {
    }
}
