// Stand-in for the media player engine's Bundleable.
package media;

public interface Bundled {
}
