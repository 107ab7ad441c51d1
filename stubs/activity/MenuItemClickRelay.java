// Stand-in for appcompat's Toolbar menu-item click relay: the toolbar it serves.
package activity;

public class MenuItemClickRelay implements androidx.appcompat.widget.p_2 {
    public Object target;
}
