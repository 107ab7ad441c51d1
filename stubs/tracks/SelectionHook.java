// Stand-in for a media player engine track-selection interface (no member called).
package tracks;

public interface SelectionHook {
}
