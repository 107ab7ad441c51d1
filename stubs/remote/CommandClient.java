// Stand-in for a media-session command client: the current command and the view it updates.
package remote;

public final class CommandClient {
    public String currentCommand;
    public final CommandView view;

    public CommandClient(CommandView view) {
        this.view = view;
    }
}
