// Stand-in for the media player engine's snapshot listener.
package listeners;

public interface SnapshotListener {
    void onSnapshot(Object snapshot);
}
