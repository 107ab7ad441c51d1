// Stand-in for a library's session state: what runs on entering it, its participant's handle and id.
package sessions;

public class SessionState {
    public Runnable onEnter;
    public holders.Holder handle;
    public Object id;

    public Object id() {
        return id;
    }
}
