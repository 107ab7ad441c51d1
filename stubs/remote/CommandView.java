// Stand-in for a view of command results: it refreshes when an update is pending.
package remote;

public class CommandView {
    public final CommandState state = new CommandState();
    public boolean pendingUpdate;
    public int refreshes;

    public void refresh() {
        if (pendingUpdate) {
            pendingUpdate = false;
            refreshes++;
        }
    }
}
