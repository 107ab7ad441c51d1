// Stand-in for a library's session: its state and what runs when it changes.
package sessions;

public class Session {
    public SessionState state;
    public Runnable onChange;
}
