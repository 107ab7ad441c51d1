// Stand-in for appcompat's ToolbarActionBar menu-item click forwarder: the action bar.
package listeners;

public class MenuClickForwarder implements androidx.appcompat.widget.e4_2 {
    public Object actionBar;
}
