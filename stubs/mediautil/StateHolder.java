// Stand-in for the media player engine's state holder: a snapshot of its state.
package mediautil;

public class StateHolder {
    public Object state;

    public Object snapshot() {
        return state;
    }
}
