// Stand-in for a library listener (no member called).
package mediautil;

public interface SyncListener {
}
