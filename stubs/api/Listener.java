// Stand-in for a Play services listener type (only held).
package api;

public interface Listener {
}
