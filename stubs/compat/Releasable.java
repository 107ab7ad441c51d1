// Stand-in for a closeable platform resource wrapper.
package compat;

public interface Releasable {
    void close();
}
