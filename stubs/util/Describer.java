// Stand-in for the media player engine's CacheKeyFactory (no member called).
package util;

public interface Describer {
}
