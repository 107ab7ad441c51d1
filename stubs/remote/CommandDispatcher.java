// Stand-in for a media-session command dispatcher: the host whose client runs the commands.
package remote;

public final class CommandDispatcher {
    public final Host host;

    public CommandDispatcher(Host host) {
        this.host = host;
    }

    public static final class Host {
        public Object client;
    }
}
